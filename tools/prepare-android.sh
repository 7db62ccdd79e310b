#!/usr/bin/env bash
# Prepares the Android side of the build in .android/ (not tracked):
#  - fetches the AARs named in tools/aars.xml, unpacks them and merges their classes into .android/android-libs.jar,
#    which pom.xml puts on the class path;
#  - runs Debian's aapt over src/main/res and the AARs' res to make com.gnweather.fuqi.R (and the R classes that
#    the AARs' own code loads) in .android/gen, and the packed resources .android/resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
A=$ROOT/.android
FW=/usr/share/android-framework-res/framework-res.apk
# The parcelize compiler plugin is published for kotlin-compiler-embeddable, whose IntelliJ classes are renamed;
# kotlin-maven-plugin runs kotlin-compiler, so tools/UnshadeJar.java gives the plugin the plain names.
if [ ! -f "$A/parcelize-compiler.jar" ] || [ tools/kotlin-plugins.xml -nt "$A/parcelize-compiler.jar" ] \
    || [ tools/UnshadeJar.java -nt "$A/parcelize-compiler.jar" ]; then
  rm -rf "$A/kotlin-plugins"
  mvn -q -f tools/kotlin-plugins.xml dependency:copy-dependencies -DexcludeTransitive=true -DoutputDirectory="$A/kotlin-plugins"
  java -cp "$A/kotlin-plugins/*" tools/UnshadeJar.java "$A"/kotlin-plugins/kotlin-parcelize-compiler-*.jar "$A/parcelize-compiler.jar"
fi
if [ ! -f "$A/aars.done" ] || [ tools/aars.xml -nt "$A/aars.done" ] \
    || [ tools/JetifyClasses.java -nt "$A/aars.done" ]; then
  rm -rf "$A/aars" "$A/aar" "$A/classes" "$A/android-libs.jar"
  mvn -q -f tools/aars.xml dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$A/aars"
  mkdir -p "$A/aar" "$A/classes"
  for f in "$A"/aars/*.aar; do
    d="$A/aar/$(basename "$f" .aar)"
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    # Debian's aapt does not read <id name="x"/> in values
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$A/classes" && unzip -qq -o "$j" -x 'META-INF/*' 2>/dev/null || true)
      # the Kotlin module files: without them Kotlin sees none of a library's top-level functions (viewModels, ...)
      [ -f "$j" ] && (cd "$A/classes" && unzip -qq -o "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true)
    done
  done
  # classes still built against android.support get the androidx names (asm comes with the Kotlin plugins)
  java -cp "$A/kotlin-plugins/*" tools/JetifyClasses.java "$A/classes"
  (cd "$A/classes" && jar cf "$A/android-libs.jar" .)
  touch "$A/aars.done"
fi
rm -rf "$A/gen" && mkdir -p "$A/gen"
RES=(-S src/main/res)
# the app's code also reads its R under these two packages
PKGS=(com.pridenor.weather com.pridenor.weather.app)
for d in "$A"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m -J "$A/gen" -M src/main/AndroidManifest.xml "${RES[@]}" --auto-add-overlay \
  --extra-packages "$EXTRA" -I "$FW" -F "$A/resources.ap_"
mkdir -p "$A/test-config/com/android/tools"
cat > "$A/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$A/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.gnweather.fuqi
PROPS
