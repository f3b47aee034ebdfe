#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): puts each AAR's classes on the class path
# and links src/main/res with the AARs' res/ through Debian's aapt against the framework-res.apk
# of android-framework-res. It writes the R classes of the app and of every library package that
# has resources, the resource package Robolectric loads, and Robolectric's test_config.properties.
# Usage: tools/link-resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
framework=$2
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/res" "$work/ids/values" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Maven puts no AAR on a class path: unpack their classes beside the compiled ones (the test
# AARs' beside the test classes).
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  classes=$target/classes
  [[ $aar == */aar-test/* ]] && classes=$target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
done

packages=()
overlays=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  [ -s "$dir/R.txt" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$work/res/$name"
    overlays+=(-S "$work/res/$name")
  fi
done

# What this older aapt does not read: <id name="x"/>, and a format on an android: attribute
# inside a declare-styleable.
find "$work/res" -path '*/values*/*.xml' -exec perl -0pi -e \
  's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
   s{<attr\b[^>]*>}{my $a = $&; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a}ge' {} +

# aapt rejects an @id/x met before its @+id/x: declare every @+id in a values file.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$work/res" | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'
} > "$work/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${overlays[@]}" -S "$work/ids" -A src/main/assets \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.dalratra.emptyfoldercleaner
CONFIG
