#!/bin/bash
# Build step run by Maven (antrun, generate-sources): puts the classes of the AAR
# dependencies on the class path and makes R and the resource package with aapt.
#   $1 = the build directory (target), $2 = the project's root folder
set -e
B="$1"; ROOT="$2"
APP="$ROOT/002_industrymap/src/main"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unjar() { # unzip a jar into a folder; exit code 11 means "nothing matched" and is fine
  unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]
}

RES_ARGS=(); PACKAGES=()
for scope in main test; do
  dest="$B/classes"; [ "$scope" = test ] && dest="$B/test-classes"
  mkdir -p "$dest"
  for aar in "$B"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    x="$B/aar-unpacked/$scope/$(basename "$aar" .aar)"
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unjar "$x/classes.jar" "$dest"
    for jar in "$x"/libs/*.jar; do [ -e "$jar" ] && unjar "$jar" "$dest"; done
    if [ "$scope" = main ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      RES_ARGS+=(-S "$x/res")
      PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done

ASSETS=(); [ -d "$APP/assets" ] && ASSETS=(-A "$APP/assets")
EXTRA=(); [ ${#PACKAGES[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PACKAGES[*]}")")
mkdir -p "$B/generated-sources/r" "$B/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$APP/AndroidManifest.xml" -S "$APP/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" "${EXTRA[@]}" -F "$B/android/resources.ap_"
# the app holds its own Manifest class for the permissions that its manifest declares
rm -f "$B/generated-sources/r/com/talraren/industrymap/Manifest.java"

# Robolectric finds the manifest and the resource package through this file
mkdir -p "$B/generated-test-resources/com/android/tools"
cat > "$B/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/AndroidManifest.xml
android_resource_apk=$B/android/resources.ap_
android_custom_package=com.talraren.industrymap
PROPS
