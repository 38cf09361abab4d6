#!/usr/bin/env bash
# Builds target/src: a tree of links to every file under src/main/java except those the README lists
# under "Left out of the build" (a path, a folder ending in /, or a glob with *). kotlinc and javac
# compile that tree, so the README's list is the build's list of excludes.
# usage: tools/sources.sh <out-dir>
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target/src}
rm -rf "$out"; mkdir -p "$out"
sed -n '/^## Left out of the build/,/^## [^#]/p' README.md | sed -n 's/^- `\([^`]*\)`.*/\1/p' > target/excludes.txt
python3 - "$out" target/excludes.txt <<'PY'
import fnmatch, os, sys
out, excl = sys.argv[1], [l.strip() for l in open(sys.argv[2]) if l.strip()]
dirs = tuple(e for e in excl if e.endswith('/'))
exact = {e for e in excl if '*' not in e and not e.endswith('/')}
globs = [e for e in excl if '*' in e]
n = 0
for root, _, files in os.walk('src/main/java'):
    for f in files:
        p = os.path.join(root, f)
        if p in exact or p.startswith(dirs) or any(fnmatch.fnmatch(p, g) for g in globs):
            continue
        dst = os.path.join(out, os.path.relpath(p, 'src/main/java'))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(p), dst)
        n += 1
print(f'sources: {n} files in the build, {len(excl)} entries left out')
PY
