#!/bin/sh
# Build step run by Maven in generate-sources: unpacks the support library aars copied to
# target/aars (their classes into target/classes; those of the test-only aars in target/test-aars
# into target/test-classes), makes R for the app and for every aar's package
# with Debian's aapt, and packs resources, assets and manifest into target/app.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
rm -rf target/aar-unpacked target/generated-sources/r
mkdir -p target/aar-unpacked target/classes target/generated-sources/r target/test-classes/com/android/tools
res=""
packages=""
for aar in target/aars/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d target/classes
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="${packages:+$packages:}$package"
done
for aar in target/test-aars/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d target/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/app.ap_ \
    --custom-package ralnonex.ralnonex --extra-packages "$packages"
printf 'android_resource_apk=%s\nandroid_custom_package=ralnonex.ralnonex\n' "$PWD/target/app.ap_" \
    > target/test-classes/com/android/tools/test_config.properties
