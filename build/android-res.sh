#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, generate-sources), after maven-dependency-plugin has
# copied every AAR to target/aars/<scope>/<groupId>.<artifactId>-<version>.aar.  It
#   0. unzips each AAR to target/aars/<scope>/<name>/;
#   1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (test-scope AARs:
#      target/test-classes), since Maven puts no AAR on a class path;
#   2. runs Debian's aapt over src/main/res plus every AAR's res/ to make R.java (app package
#      and every library package) and target/resources.ap_ (compiled manifest + resources);
#   3. writes com/android/tools/test_config.properties so Robolectric loads that .ap_.
set -euo pipefail
BASEDIR=${1:?basedir}; BUILD=${2:?build dir}; AAPT=${3:-aapt}
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_R=${5:-}               # extra R packages, ':'-separated (e.g. com.google.android.gms)
EXTRA_RES=${6:-}             # extra res dirs (stand-ins), ':'-separated, ranked after src/main/res

AARS=$BUILD/aars
GEN=$BUILD/generated-sources/aapt
APK=$BUILD/resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
mkdir -p "$BUILD/classes" "$BUILD/test-classes" "$GEN"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

res_args=(-S "$BASEDIR/src/main/res")
if [ -n "$EXTRA_RES" ]; then
  IFS=: read -r -a extra_res <<<"$EXTRA_RES"
  for d in "${extra_res[@]}"; do [ -d "$d" ] && res_args+=(-S "$d"); done
fi
pkgs=()
[ -n "$EXTRA_R" ] && IFS=: read -r -a pkgs <<<"$EXTRA_R"
for scope_dir in "$AARS"/*; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  for f in "$scope_dir"/*.aar; do
    [ -f "$f" ] || continue
    rm -rf "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"
  done
  dest=$BUILD/classes; [ "$scope" = test ] && dest=$BUILD/test-classes
  for aar in "$scope_dir"/*/; do
    aar=${aar%/}
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest"
    done
    [ "$scope" = test ] && continue
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
    if [ -s "$aar/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)

assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cfg=$BUILD/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$pkg
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R packages: $pkg${extra:+:$extra}"
