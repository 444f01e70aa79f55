#!/usr/bin/env python3
"""Recomputes the pom's compile excludes: the first-commit files under src/main/java that do not compile yet.
Starts from an empty list and compiles again and again, excluding each file that javac reports an error in,
until the rest compiles. Usage: python3 build/excludes.py   (from the checkout's root)"""
import re, subprocess, sys

POM = 'pom.xml'
START, END = '<!-- EXCLUDES -->', '<!-- /EXCLUDES -->'
SRC = 'src/main/java/'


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
while True:
    bad = failing()
    if not bad:
        break
    if bad <= excluded:
        sys.exit('javac still reports errors in excluded files: %s' % sorted(bad)[:5])
    excluded |= bad
    print('excluding %d more (%d in all)' % (len(bad), len(excluded)), flush=True)
    write(excluded)
print('compiles with %d files excluded' % len(excluded))
