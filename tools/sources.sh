#!/usr/bin/env bash
# Source step of the Maven build (generate-sources, before android-res.sh):
#
#   sources.sh <project.basedir> <project.build.directory>
#
# Links every file of src/main/java into target/java, except those that build-excludes.txt lists
# (paths under src/main/java, a folder ending in /, one a line, # comments): files of the first
# commit that do not compile yet stay out of the build this way. kotlinc and javac read target/java.
set -euo pipefail
basedir=${1:?usage: sources.sh <basedir> <build-dir>}
target=${2:?usage: sources.sh <basedir> <build-dir>}
src=$basedir/src/main/java
out=$target/java
rm -rf "$out"; mkdir -p "$out"
mapfile -t excludes < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$basedir/build-excludes.txt" | grep -v '^$' || true)
kept=0
while IFS= read -r -d '' file; do
  rel=${file#"$src"/}
  for ex in "${excludes[@]}"; do
    case $ex in */) [[ $rel == "$ex"* ]] && continue 2 ;; *) [[ $rel == "$ex" ]] && continue 2 ;; esac
  done
  mkdir -p "$out/$(dirname "$rel")"; ln -s "$file" "$out/$rel"; kept=$((kept + 1))
done < <(find "$src" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "sources.sh: $kept source files in the build, ${#excludes[@]} entries in build-excludes.txt"
