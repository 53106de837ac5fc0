#!/bin/sh
# R and the resource package from the app's res and the libraries' (Debian's aapt).
# Arguments: the resource apk to write, the libraries' packages (a:b:c), then their -S folders.
set -e
apk="$1"; packages="$2"; shift 2
out=target/generated-sources/r
rm -rf "$out"; mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res $* -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" --extra-packages "$packages" -F "$apk"
# The first commit holds com.bumptech.glide.R$string: drop the generated twin.
glide="$out/com/bumptech/glide/R.java"
[ -f "$glide" ] && perl -0pi -e 's/\n    public static final class string \{.*?\n    \}//s' "$glide"
exit 0
