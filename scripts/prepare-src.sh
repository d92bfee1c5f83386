#!/usr/bin/env bash
# prepare-src.sh SRC OUT EXCLUDE_LIST
# Copies SRC (the program's sources) to OUT as hard links, less every path named in EXCLUDE_LIST (one path a line,
# relative to SRC; a folder takes all below it; shell globs allowed; '#' starts a comment). OUT is what kapt,
# kotlinc and javac read, so the one list holds for all of them.
set -euo pipefail
src=$1 out=$2 list=$3
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -al "$src" "$out" 2>/dev/null || cp -a "$src" "$out"
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  ( cd "$out" && rm -rf -- $line ) && n=$((n+1))
done < "$list"
echo "prepare-src: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) source files, $n exclude lines"
