#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies
C=$PWD/node_modules/@capacitor/android/capacitor/src/main
cd target
P=com.getcapacitor.android
for a in dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets --java gen --extra-packages $P dependency/*.zip *.zip
rm -rf gen/ru classes
J=$(ls dependency/*.jar dependency/*/classes.jar | tr '\n' :)
javac -nowarn -d classes -cp $J $(find ../src/main/java ../src/test/java $C/java gen -name '*.java')
java -cp classes:../src/test/resources:$J org.junit.runner.JUnitCore ru.zenlavio.app.MainActivityTest
