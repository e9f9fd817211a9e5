#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Needs: unzip, rsync, aapt, android-framework-res (Debian).
#  1. copies src/main/java and the library stand-ins of stubs/libs into target/src-main, less the
#     exclude list of the POM (COMPILE_EXCLUDES, rsync patterns rooted at src/main/java);
#     COMPILE_ONLY=dir:dir keeps just those folders (to work on one part)
#  2. unzips every AAR that Maven resolved (lists written by dependency:build-classpath)
#     - main-scope AARs: classes.jar (+ libs/*.jar) into target/classes  -> compile + test class path
#     - test-only AARs: into target/test-classes -> test class path only
#  3. pins the ids that the decompiled landaZo/core and androidx/appcompat R$*.java give (public.xml,
#     for each name that the resources define), then aapt (v1): R.java for the app package, the
#     project's own R packages (R_EXTRA_PACKAGES) and every AAR package, and the resource APK
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASEDIR=$1; BUILD=$2; APP_PKG=$3; M2REPO=${4:-$HOME/.m2/repository}
R_EXTRA_PACKAGES=${R_EXTRA_PACKAGES:-}; COMPILE_EXCLUDES=${COMPILE_EXCLUDES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$BUILD/android; AARDIR=$OUT/aar; GEN=$BUILD/generated-sources/r; SRC=$BUILD/src-main
mkdir -p "$AARDIR" "$GEN" "$SRC" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

# 1. sources
printf '%s\n' "$COMPILE_EXCLUDES" | sed -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' -e '/^$/d' > "$OUT/excludes.lst"
rsync -a --delete --delete-excluded --exclude-from="$OUT/excludes.lst" "$BASEDIR/src/main/java/" "$SRC/"
# COMPILE_ONLY (environment, ':'-list of folders under src/main/java): build just those parts, for work on one part
if [ -n "${COMPILE_ONLY:-}" ]; then
  keep=$(printf '%s\n' ${COMPILE_ONLY//:/ } | sed 's#^/*#^#; s#/*$#/#' | paste -sd'|' -)
  (cd "$SRC" && find . -type f | sed 's#^\./##' | grep -Ev "$keep" | xargs -r rm -f)
fi
if [ -d "$BASEDIR/stubs/libs" ]; then rsync -a "$BASEDIR/stubs/libs/" "$SRC/"; fi

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
split "$OUT/main-aars.txt" > "$OUT/main.lst"
split "$OUT/all-aars.txt"  > "$OUT/all.lst"
grep -vxF -f "$OUT/main.lst" "$OUT/all.lst" > "$OUT/test.lst" || true

sanitize() {  # aapt v1 cannot read some things aapt2 writes into AARs
  local f
  # framework-res.apk is API 29: drop resource variants for API 30+ (they name newer android: attrs/colors)
  rm -rf "$1"/res/*-v3[0-9] "$1"/res/*-v[4-9][0-9]
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
      -e 's#(<attr) format="[^"]*"([^>]*name="android:)#\1\2#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' \
      "$f"
  done
  # aapt v1 rejects a forward "@id/x" whose "@+id/x" comes later in the file: let every reference create it
  for f in "$1"/res/*/*.xml; do
    case "$f" in */res/values*) continue;; esac
    [ -f "$f" ] || continue
    sed -i -E 's#"@id/([^":]*)"#"@+id/\1"#g' "$f"
  done
}

explode() {  # $1 = aar file, $2 = class output dir; prints the unpacked dir
  local aar=$1 dest=$2 d
  d=${aar#"$M2REPO"/}; d=$AARDIR/$(echo "${d%/*}" | tr / _)   # group_path_artifact_version
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; sanitize "$d"; touch "$d/.done"
  fi
  if [ ! -f "$dest/.aar-$(basename "$d")" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    rm -f "$dest/module-info.class"; touch "$dest/.aar-$(basename "$d")"
  fi
  echo "$d"
}

RES_DIRS=(); PKGS=(); ASSET_ARGS=()
for p in ${R_EXTRA_PACKAGES//:/ }; do PKGS+=("$p"); done
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
while read -r aar; do
  d=$(explode "$aar" "$BUILD/classes")
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_DIRS+=("$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done < "$OUT/main.lst"
while read -r aar; do explode "$aar" "$BUILD/test-classes" >/dev/null; done < "$OUT/test.lst"

# 3. fixed ids of the decompiled R halves, for the names that some res dir defines
rm -rf "$OUT/public"
python3 "$BASEDIR/tools/r2public.py" "$OUT/public" \
  "$BASEDIR/src/main/java/landaZo/core" "$BASEDIR/src/main/java/androidx/appcompat" \
  --defined-in "$BASEDIR/src/main/res" "${RES_DIRS[@]}"
RES_ARGS=(-S "$BASEDIR/src/main/res" -S "$OUT/public")
for r in "${RES_DIRS[@]}"; do RES_ARGS+=(-S "$r"); done

EXTRA_ARGS=()
[ ${#PKGS[@]} -gt 0 ] && EXTRA_ARGS=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | awk '!s[$0]++' | paste -sd: -)")
rm -rf "$GEN"; mkdir -p "$GEN"
# first -S wins: app res first, then the AARs in Maven's resolution order
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  "${EXTRA_ARGS[@]}" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
PROPS
echo "android-res: $(wc -l < "$OUT/main.lst") main AARs, $(wc -l < "$OUT/test.lst") test AARs, R for $APP_PKG + ${#PKGS[@]} packages"
