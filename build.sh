#!/bin/sh
set -e
npm ci
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve "target/lib/[artifact]-[revision].[ext]"
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
P=com.getcapacitor.android
mkdir -p target/classes
for a in $L/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml -A $C/assets -A src/main/assets \
  $L/*.zip target/*.zip -o target/res.apk --java target/r --extra-packages $P
rm -r target/r/com/prirelix
javac -cp "$L/*:target/classes" -d target/classes $(find target/r $C/java src -name '*.java')
java -cp "$L/*:target/classes:src/test/resources" org.junit.runner.JUnitCore com.prirelix.env.MainActivityTest
