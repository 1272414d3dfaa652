#!/usr/bin/env bash
# Unpacks the AARs that target/aars holds (classes into target/classes, res into target/aar-res,
# patched for Debian's aapt 1), then compiles src/main/res with them into R (the app's and each
# library's) and into the resource apk that Robolectric loads, with the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
# ObjectBox's loader (io.objectbox.internal.NativeLibraryLoader) writes its native library into the working folder unless
# one of the same length and time as its jar stands there: the test forks, starting together, would write it at once
# while another loads it (a JVM crashed so). It stands there before they start.
if [ -f "${2:-}" ]; then
  unzip -q -o -j "$2" 'native/libobjectbox-jni-linux-x64.so' -d .
  touch -d "@$(stat -c %Y "$2")" libobjectbox-jni-linux-x64.so
fi
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/generated-sources/r" "$t/classes"
res_args=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 knows resources up to API 29
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# the test runtime's AARs (androidx.test) lend their classes to the tests only
mkdir -p "$t/test-classes"
for aar in "$t"/test-aars/*.aar; do
  [ -f "$t/aars/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$t/test-aar-classes.jar" && unzip -q -o "$t/test-aar-classes.jar" -d "$t/test-classes"
done
rm -f "$t/test-aar-classes.jar"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
