#!/usr/bin/env python3
"""Recomputes the pom's compile excludes: the first-commit files under src/main/java that do not compile yet.
Starts from an empty list and compiles again and again, excluding each file that javac reports an error in,
until the rest compiles. Usage: python3 build/excludes.py   (from the checkout's root)"""
import re, subprocess, sys

POM = 'pom.xml'
START, END = '<!-- EXCLUDES -->', '<!-- /EXCLUDES -->'
SRC = 'src/main/java/'
MAPPER = 'com/talsalix/DataBinderMapperImpl.java'  # never excluded: build/mapper.py drops its entries instead


def write(excluded):
    pom = open(POM).read()
    head, rest = pom.split(START)
    tail = rest.split(END)[1] if END in rest else rest
    lines = ''.join('\n            <exclude>%s</exclude>' % f for f in sorted(excluded))
    open(POM, 'w').write(head + START + lines + '\n            ' + END + tail)


def failing():
    out = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True).stdout
    files = set(re.findall(r'\[ERROR\] \S*?/src/main/java/(\S+?\.java):', out))
    if not files and '[ERROR]' in out:
        sys.exit(out[-3000:])
    return files


excluded = set()
write(excluded)
def prune_mapper():
    old = open(SRC + MAPPER).read()
    subprocess.run([sys.executable, 'build/mapper.py'], check=True, capture_output=True)
    return open(SRC + MAPPER).read() != old


prune_mapper()
while True:
    bad = failing()
    if not bad:
        break
    bad.discard(MAPPER)
    new = bad - excluded
    excluded |= bad
    write(excluded)
    if not prune_mapper() and not new:
        sys.exit('no progress: errors remain in the mapper or in excluded files')
    print('excluding %d more (%d in all)' % (len(new), len(excluded)), flush=True)
print('compiles with %d files excluded' % len(excluded))
