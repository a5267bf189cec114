#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin:copy-dependencies copied every AAR:
#   target/aar/<groupId>.<artifactId>-<version>.aar       AARs of scope compile/runtime
#   target/aar-test/<groupId>.<artifactId>-<version>.aar  AARs of scope test only (androidx.test:monitor, ...)
# 0. each x.aar is unzipped to x/ beside it
# 1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (resp. target/test-classes)
# 2. the merged manifest (package = BuildConfig.APPLICATION_ID, class names spelt out), stable ids
#    from the R classes of the tree (they are compiled as they are and keep their numbers),
#    aapt2: app res + every AAR res -> R.java for the app package (the source manifest's), com.th.supcom.hlwyy.lib
#    and each AAR package (target/generated-sources/r), and target/resources.ap_
# 3. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads
set -euo pipefail
base=${1:?basedir}
build=${2:?build directory}
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
java=$base/src/main/java
gen=$build/generated-sources/r
apk=$build/resources.ap_

for tool in "$AAPT2" unzip perl; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$build/classes" "$build/test-classes/com/android/tools" "$gen" "$build/aapt2"

# --- 1. unpack AARs, AAR classes ------------------------------------------------------------------
unpack_aars() { # <dir holding .aar files>: each x.aar -> x/ (again only when the .aar is newer)
  local f d
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d" && touch "$d"
    fi
  done
}
unpack_classes() { # <dir holding unpacked AARs> <destination>: again only when the AAR changed
  local d j stamp
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    stamp=$2/.aar-$(basename "$d").stamp
    [ -f "$stamp" ] && [ ! "$d" -nt "$stamp" ] && continue
    [ -f "${d}classes.jar" ] && unzip -qo "${d}classes.jar" -d "$2"
    for j in "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    touch "$stamp"
  done
  return 0
}
unpack_aars "$build/aar"
unpack_aars "$build/aar-test"
unpack_classes "$build/aar" "$build/classes"
unpack_classes "$build/aar-test" "$build/test-classes"

# --- 2. resources -------------------------------------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
lib_res=()   # res/ of each AAR that has resources
declare -A lib_r   # package -> R.txt of the AARs that have resources (several AARs may share one)
for d in "$build"/aar/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] || continue
  lib_res+=("${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [ -s "${d}R.txt" ] && lib_r[$p]+=" ${d}R.txt"
done

# The merged manifest: the running app's package is the applicationId (BuildConfig.APPLICATION_ID), as
# the build of the product makes it; R stays in the manifest's package (--custom-package below).
app_id=$(sed -n 's/.*APPLICATION_ID = "\([^"]*\)".*/\1/p' "$java/${app_pkg//.//}/BuildConfig.java")
merged=$build/AndroidManifest.xml
perl -pe 's/package="[^"]*"/package="'"$app_id"'"/; s/android:name="\./android:name="'"$app_pkg"'./g' \
  "$manifest" > "$merged"

# "<app package>:type/name = 0x7f......" for each int field of the R classes in the tree (some are
# assigned in a static block)
stable_ids=$build/aapt2/stable-ids.txt
find "$java" -name R.java -print0 | xargs -0 perl -ne '
  $t = $1 if /class\s+(\w+)\s*\{/;
  next if $t eq "styleable" || !/^\s*(?:public\s+static\s+final\s+int\s+)?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/;
  my ($n, $v) = ($1, $2);
  printf "'"$app_id"':%s/%s = 0x%08x\n", $t, $n, ($v =~ /^0x/i ? hex($v) : $v);
' | sort -u > "$stable_ids"

out=$gen              # R.java is written to $build/r-new first; changed files are copied to $gen after
gen=$build/r-new
rm -rf "$gen" && mkdir -p "$gen"

# aapt2: compile each res/ to a .zip of .flat files (AARs only when they change), then link.
# All inputs are overlays (-R), later ones win, so the app's own res comes last.
flats=()
for r in "${lib_res[@]}"; do
  z=$build/aapt2/$(basename "$(dirname "$r")").zip
  if [ ! -f "$z" ] || [ -n "$(find "$r" -newer "$z" -print -quit)" ]; then
    "$AAPT2" compile --dir "$r" -o "$z"
  fi
  flats+=(-R "$z")
done
if [ -d "$base/src/main/res" ]; then
  rm -f "$build/aapt2/app.zip"
  "$AAPT2" compile --dir "$base/src/main/res" -o "$build/aapt2/app.zip"
  flats+=(-R "$build/aapt2/app.zip")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$AAPT2" link -o "$apk" -I "$FRAMEWORK_RES" --manifest "$merged" \
  --auto-add-overlay "${flats[@]}" "${assets[@]}" \
  --custom-package "$app_pkg" --extra-packages com.th.supcom.hlwyy.lib \
  --stable-ids "$stable_ids" \
  --java "$gen" --output-text-symbols "$build/R.txt"

# R.java for each library package: only its own symbols (from the AAR's R.txt), with the app's values.
for p in "${!lib_r[@]}"; do
  perl "$base/tools/lib-r.pl" "$build/R.txt" "$gen" "$p" ${lib_r[$p]}
done

# only touch R.java files that changed, so an unchanged build stays incremental
(cd "$gen" && find . -name '*.java') | while read -r f; do
  cmp -s "$gen/$f" "$out/$f" || { mkdir -p "$(dirname "$out/$f")"; cp "$gen/$f" "$out/$f"; }
done
(cd "$out" && find . -name '*.java') | while read -r f; do [ -f "$gen/$f" ] || rm -f "$out/$f"; done

# --- 3. Robolectric's build-system config -------------------------------------------------------
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$merged
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
echo "android-res.sh: ${#lib_res[@]} AAR res dirs, ${#lib_r[@]} library R classes, $(wc -l < "$stable_ids") stable ids, apk $(stat -c %s "$apk") bytes"
