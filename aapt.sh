#!/usr/bin/env bash
# Does for Maven what Android's Gradle plugin would: puts each AAR's classes on the class path
# (test-only ones on the test class path), links the resources with aapt2 into target/app.apk for
# Robolectric, and compiles the R classes of the app and of every library.
set -e
cd target
rm -rf res r && mkdir -p res r classes test-classes
pkgs=
for a in aar-test/*.aar; do
  n=$(basename "$a" .aar); d=aars/$n
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  out=test-classes; [ -f "aar/$n.aar" ] && out=classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  if [ $out = classes ] && [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "res/$n.zip"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
aapt2 compile --dir ../src/main/res -o app-res.zip
aapt2 link -o app.apk -I android-14.jar --manifest ../src/main/AndroidManifest.xml --auto-add-overlay \
  --java r --extra-packages "${pkgs#:}" -A ../src/main/assets $(printf -- '-R %s ' res/*.zip app-res.zip)
javac -nowarn -d classes $(find r -name R.java)
