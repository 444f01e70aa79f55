#!/usr/bin/env python3
"""Prune com.talsalix.DataBinderMapperImpl to the layouts whose XBindingImpl class exists and is built
(not in the pom's compile excludes), and whose layout file exists.

Source: the first commit's mapper (git show d8ba931:...). For every layout whose
src/main/java/com/talsalix/databinding/<X>BindingImpl.java is missing, drop its import,
LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP put, switch case and InnerLayoutIdLookup key.
All other lines stay byte-identical. Re-run after adding a binding pair:
    python3 build/mapper.py
"""
import os
import re
import subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REL = 'src/main/java/com/talsalix/DataBinderMapperImpl.java'
BINDINGS = os.path.join(ROOT, 'src/main/java/com/talsalix/databinding')

src = subprocess.run(['git', '-C', ROOT, 'show', 'd8ba931:' + REL], check=True,
                     capture_output=True, text=True).stdout
lines = src.splitlines(keepends=True)

# case blocks: LAYOUT_X -> (layout name, Impl class)
cases = {}
for m in re.finditer(r'case  (LAYOUT_\w+): \{\n\s+if \("layout/(\w+)_0"\.equals\(tag\)\) \{\n'
                     r'\s+return new (\w+)\(component, view\);', src):
    cases[m.group(1)] = (m.group(2), m.group(3))

POM = open(os.path.join(ROOT, 'pom.xml')).read()
LAYOUTS = os.path.join(ROOT, 'src/main/res/layout')


def built(impl, layout):
    base = impl[:-len('Impl')]
    return (os.path.exists(os.path.join(BINDINGS, impl + '.java'))
            and os.path.exists(os.path.join(LAYOUTS, layout + '.xml'))
            and not any('<exclude>com/talsalix/databinding/%s.java</exclude>' % c in POM for c in (impl, base)))


drop = {c: v for c, v in cases.items() if not built(v[1], v[0])}
drop_imports = {'import com.talsalix.databinding.%s;\n' % v[1] for v in drop.values()}
drop_keys = {'"layout/%s_0"' % v[0] for v in drop.values()}

out = []
i = 0
while i < len(lines):
    line = lines[i]
    m_const = re.match(r'  private static final int (LAYOUT_\w+) = \d+;\n', line)
    m_put = re.match(r'    INTERNAL_LAYOUT_ID_LOOKUP\.put\(R\.layout\.\w+, (LAYOUT_\w+)\);\n', line)
    m_case = re.match(r'      case  (LAYOUT_\w+): \{\n', line)
    m_key = re.match(r'      sKeys\.put\(("layout/\w+_0"), ', line)
    if line in drop_imports:
        i += 1
    elif m_const and m_const.group(1) in drop:
        i += 1
        if i < len(lines) and lines[i] == '\n':
            i += 1  # the blank line that follows each constant
    elif m_put and m_put.group(1) in drop:
        i += 1
    elif m_case and m_case.group(1) in drop:
        i += 1
        while lines[i] != '      }\n':
            i += 1
        i += 1
    elif m_key and m_key.group(1) in drop_keys:
        i += 1
    else:
        out.append(line)
        i += 1

with open(os.path.join(ROOT, REL), 'w') as f:
    f.write(''.join(out))
print('kept %d of %d layouts' % (len(cases) - len(drop), len(cases)))
