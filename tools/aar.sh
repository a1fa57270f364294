#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of the AAR dependencies on the class paths and
# builds the app's resources with Debian's aapt 1, since Maven knows neither.
#  1. Unzips each AAR listed in target/aars.txt (maven-dependency-plugin `list`); its classes.jar and
#     libs/*.jar go into target/classes (test-scope AARs into target/test-classes). Libraries built on
#     android.support.* are run through the Jetifier first.
#  2. Adapts the AARs' res (written for aapt2) for aapt 1 and declares every @+id in one values file.
#  3. Runs aapt over src/main/res and the AARs' res: R.java for the app, its modules and every
#     library package, and target/resources.ap_ for Robolectric; then swaps attr type ids (AttrSwap).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGES=com.lanlelia.circle:com.lanlelia.commonlib:com.lanlelia.login
JETIFY='refresh-layout-kernel|refresh-header-classics|refresh-footer-classics|refresh-drawable-paint|vlayout|bga-banner'

rm -rf "$T/aar" "$T/generated-sources/r" "$T/ids"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/ids/values"

declare -A DIR SCOPE DEPS LEVEL
NAMES=()
while read -r line; do
    line=${line## }; line=${line%% -- *}
    [[ $line == *:aar:* ]] || continue
    IFS=: read -r g a _ v scope path <<< "$(echo $line)"
    n="$g:$a"
    NAMES+=("$n"); SCOPE[$n]=$scope; DIR[$n]="$T/aar/$g-$a"
    mkdir -p "${DIR[$n]}"
    unzip -q -o "$path" -d "${DIR[$n]}"
    pom="${path%.aar}.pom"
    DEPS[$n]=$([ -f "$pom" ] && sed -n '/<dependencies>/,/<\/dependencies>/p' "$pom" |
        tr -d ' \n' | grep -o '<groupId>[^<]*</groupId><artifactId>[^<]*</artifactId>' |
        sed 's#<groupId>\([^<]*\)</groupId><artifactId>\([^<]*\)</artifactId>#\1:\2#' || true)
done < "$T/aars.txt"

# Jetify the support-library builds, then put every library's classes on the class path.
jet=()
for n in "${NAMES[@]}"; do
    if [[ ${n#*:} =~ ^($JETIFY)$ ]]; then
        jet+=("${DIR[$n]}/classes.jar" "${DIR[$n]}/classes-jetified.jar")
    fi
done
[ ${#jet[@]} -eq 0 ] || java -cp "$T/jetifier/*" tools/Jetify.java "${jet[@]}"
for n in "${NAMES[@]}"; do
    d=${DIR[$n]}; dest=$T/classes; [ "${SCOPE[$n]}" = test ] && dest=$T/test-classes
    jar=$d/classes.jar; [ -f "$d/classes-jetified.jar" ] && jar=$d/classes-jetified.jar
    for j in "$jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
done

# aapt 1 lets the first -S win: order each library before the libraries it depends on.
level() {
    local n=$1 best=0 d l
    [ -n "${LEVEL[$n]:-}" ] && { echo "${LEVEL[$n]}"; return; }
    for d in ${DEPS[$n]}; do
        [ -n "${DIR[$d]:-}" ] || continue
        l=$(level "$d"); [ "$l" -ge "$best" ] && best=$((l + 1))
    done
    LEVEL[$n]=$best; echo "$best"
}
RES_ARGS=(-S src/main/res)
PACKAGES=$APP_PACKAGES
for n in $(for n in "${NAMES[@]}"; do echo "$(level "$n") $n"; done | sort -k1,1nr -k2 | cut -d' ' -f2); do
    d=${DIR[$n]}
    [ "${SCOPE[$n]}" = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt2 forms that aapt 1 refuses.
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' {} +
        RES_ARGS+=(-S "$d/res")
    fi
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PACKAGES=$PACKAGES:$p
done

# Every @+id of the app and the libraries, declared once for aapt 1.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T/aar"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
        sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$T/ids/values/ids.xml"
RES_ARGS+=(-S "$T/ids")

printf '%s\n' "${RES_ARGS[@]}" > "$T/aapt-res-args.txt"; echo "$PACKAGES" > "$T/aapt-packages.txt"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -J "$T/generated-sources/r" --extra-packages "$PACKAGES" -F "$T/resources.ap_"
java tools/AttrSwap.java "$T/resources.ap_" "$T/generated-sources/r"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanlelia.ms
PROPS
