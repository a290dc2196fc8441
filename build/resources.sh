#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every unpacked AAR on the class
# path, compiles the app's and the AARs' resources with aapt into R.java and a resource apk, and
# tells Robolectric where they are.
set -euo pipefail
target=$1; framework=$2
top=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(); packages=()
[ -d "$top/src/main/res" ] && res_args+=(-S "$top/src/main/res")
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}
    if [ ! -f "$aar/.unpacked" ]; then
        unzip -qo "$file" -d "$aar"
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? = 11 ]; }
        done
        touch "$aar/.unpacked"
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
r_java="$target/generated-sources/r/com/jaldeza/cqcom/R.java"
before=$(md5sum "$r_java" 2>/dev/null || true)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} \
    -F "$target/resources.ap_"
# R's ids are compiled into the app's classes: when they change, those classes are compiled anew
if [ -n "$before" ] && [ "$before" != "$(md5sum "$r_java")" ]; then
    rm -rf "$target/classes/com/jaldeza" "$target/classes/com/example"
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.jaldeza.cqcom
PROPS
