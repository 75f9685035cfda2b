#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (their classes go to target/classes),
# compiles their resources and src/main/res with aapt2, links them into one resource package
# with one R class per package, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
work=$target/aar-unpacked
flat=$target/flat
gen=$target/generated-sources/r
classes=$target/classes
mkdir -p "$work" "$flat" "$gen" "$classes"

packages=(com.iflytek.clst.user com.iflytek.clst.region com.iflytek.library_business com.iflytek.debugkit com.iflytek.drippaysdk ss.wohui.login)
overlays=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    mkdir -p "$dir/classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dir/classes"
    done
    grep -rqs "android/support/" "$dir/classes" && java -cp "$target/plugins/asm.jar:$target/plugins/asm-commons.jar" "$base/build-tools/Jetify.java" "$dir/classes"
    cp -r "$dir/classes/." "$classes/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$flat/$name.zip" ] && overlays+=(-R "$flat/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
rm -rf "$gen"; mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$flat/app.zip" --java "$gen" --extra-packages "$extra"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
