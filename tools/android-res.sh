#!/usr/bin/env bash
# Called by exec-maven-plugin in the generate-sources phase, after
# maven-dependency-plugin (initialize phase) copied every AAR to
#   target/aar-files/<groupId>.<artifactId>.aar       (compile scope)
#   target/aar-test-files/<groupId>.<artifactId>.aar  (Robolectric's androidx.test AARs)
# It
#  1. unpacks each AAR to target/aars/<name>/ (target/aars-test/<name>/)
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes
#     (target/test-classes for the test AARs): maven-compiler-plugin and surefire both
#     put those directories on the classpath
#  3. runs aapt over src/main/res plus every AAR's res/, writing
#     target/generated-sources/r/**/R.java  (app package + every AAR package)
#     target/resources.ap_                  (binary resources loaded by Robolectric)
# Needs: aapt and android-framework-res (Debian: apt-get install -y aapt android-framework-res),
# unzip (or the JDK's jar).
set -euo pipefail

BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${TARGET:-$BASEDIR/target}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # ZIP DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# 1 + 2: AARs -> classes
unpack_aars() { # FROM-DIR UNPACK-DIR CLASSES-DIR
  rm -rf "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=$2/$(basename "$aar" .aar)
    unzip_to "$aar" "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip_to "$jar" "$3"; fi
    done
  done
}
unpack_aars "$TARGET/aar-files" "$TARGET/aars" "$TARGET/classes"
unpack_aars "$TARGET/aar-test-files" "$TARGET/aars-test" "$TARGET/test-classes"

# 3: aapt. With several -S the first directory that defines a resource wins
# (--auto-add-overlay lets the later ones add new resources), so the app's res/ goes first.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$APP_RES")
pkgs=()
for d in "$TARGET"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d%/}/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
asset_args=()
if [ -d "$APP_ASSETS" ]; then asset_args=(-A "$APP_ASSETS"); fi

# com.facebook.R is named by the app's code (ViewPagerAdapter, BaseFragment)
pkgs+=(com.facebook)
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$APK"
