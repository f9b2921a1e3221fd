#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aars, puts
# their classes into target/classes, mends the parts of their res that Debian's aapt v1 rejects,
# and links them with the app's res into target/resources.ap_ and the libraries' R classes.
# The committed R.java stays the app's R: aapt's own is deleted.
set -eu
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=() packages=()
for aar in $t/aars/*/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
    done
    [ -d "$d/res" ] || continue
    rm -rf "$d"/res/*-v3[0-9]
    find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g' \
        -e 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
rm $t/generated-sources/r/com/solsania/worshippad/R.java
