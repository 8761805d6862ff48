#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources). Maven puts no AAR on a class path,
# so this unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes in
# target/classes (test-only ones in target/test-classes), links the app's resources with theirs
# through Debian's aapt into R.java and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
t=target
rm -rf "$t/aar-x"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()

unpack() { # aar file, folder for its classes
  local d="$t/aar-x/$(basename "$1" .aar)" j
  [ -d "$d" ] && return 0
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
  [ -d "$d/res" ] || return 0
  # aapt (v1) reads neither <id name=".."/> nor a format on a redeclared android: attribute.
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
}

for a in "$t"/aar/main/*/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aar/test/*/*.aar; do unpack "$a" "$t/test-classes"; done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.brirador.intigo
CONFIG
