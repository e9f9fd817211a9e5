#!/usr/bin/env python3
"""Turn decompiled R classes (R$layout.java top-level classes, or R.java with nested
classes) into an aapt public.xml that pins every id, plus <item type="id"> declarations
(aapt rejects a <public> whose resource is not defined; ids need this declaration).
Usage: r2public.py OUT_DIR FILE_OR_DIR... [--defined-in RES_DIR...]   -> OUT_DIR/values/public.xml, ids.xml
With --defined-in, only the names that those res dirs define are pinned (aapt rejects the others).
Exit 1 on conflicts (same type/name with two ids, one id with two names, type byte clash)."""
import os, re, sys
from collections import defaultdict

FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]{8}|\d+)\s*;')

def sources(paths):
    for p in paths:
        if os.path.isdir(p):
            for d, _, fs in os.walk(p):
                for f in fs:
                    if re.fullmatch(r'R(\$\w+)?\.java', f):
                        yield os.path.join(d, f)
        else:
            yield p

def parse(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    m = re.fullmatch(r'R\$(\w+)\.java', os.path.basename(path))
    if m:                                    # top-level class R$layout
        if m.group(1) == 'styleable':
            return
        for name, val in FIELD.findall(text):
            yield m.group(1), name, int(val, 0)
        return
    # R.java with nested "public static final class layout { ... }"
    for cm in re.finditer(r'class\s+(\w+)\s*\{(.*?)\n\s*\}', text, re.S):
        if cm.group(1) in ('R', 'styleable'):
            continue
        for name, val in FIELD.findall(cm.group(2)):
            yield cm.group(1), name, int(val, 0)

VALUE = re.compile(r'<(?:item\s[^>]*type="(\w+)"[^>]*name="([^"]+)"|item\s[^>]*name="([^"]+)"[^>]*type="(\w+)"|(\w+)\s[^>]*name="([^"]+)")')

def defined(res_dirs):
    names = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            typ = sub.split('-')[0]
            d = os.path.join(res, sub)
            for f in os.listdir(d):
                if typ != 'values':
                    names.add((typ, f.split('.')[0]))
                elif f.endswith('.xml'):
                    for m in VALUE.finditer(open(os.path.join(d, f), encoding='utf-8', errors='replace').read()):
                        t, n = (m.group(1), m.group(2)) if m.group(1) else (m.group(4), m.group(3)) if m.group(3) else (m.group(5), m.group(6))
                        names.add((t, n))
    return names

def main():
    args = sys.argv[1:]
    res_dirs = None
    if '--defined-in' in args:
        i = args.index('--defined-in')
        args, res_dirs = args[:i], args[i + 1:]
    out, paths = args[0], args[1:]
    keep = defined(res_dirs) if res_dirs is not None else None
    by_key, by_id, type_byte, errors = {}, defaultdict(set), {}, []
    for src in sources(paths):
        for typ, name, rid in parse(src):
            if rid >> 24 != 0x7f:
                continue                       # android.R or bogus values
            if keep is not None and (typ, name) not in keep:
                continue
            k = (typ, name)
            if k in by_key and by_key[k] != rid:
                errors.append(f'{typ}/{name}: {by_key[k]:#010x} vs {rid:#010x} ({src})')
            by_key.setdefault(k, rid)
            by_id[rid].add(k)
            tb = (rid >> 16) & 0xff
            if type_byte.setdefault(typ, tb) != tb:
                errors.append(f'type {typ}: type byte {type_byte[typ]:#04x} vs {tb:#04x} ({name}, {src})')
    owners = defaultdict(set)
    for typ, tb in type_byte.items():
        owners[tb].add(typ)
    errors += [f'type byte {tb:#04x} used by {sorted(t)}' for tb, t in owners.items() if len(t) > 1]
    errors += [f'{rid:#010x} named {sorted(ks)}' for rid, ks in by_id.items() if len(ks) > 1]
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name), rid in sorted(by_key.items(), key=lambda kv: kv[1]):
            f.write(f'    <public type="{typ}" name="{name}" id="{rid:#010x}" />\n')
        f.write('</resources>\n')
    with open(os.path.join(out, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name) in sorted(k for k in by_key if k[0] == 'id'):
            f.write(f'    <item type="id" name="{name}" />\n')
        f.write('</resources>\n')
    counts = defaultdict(int)
    for typ, _ in by_key:
        counts[typ] += 1
    print('r2public:', ', '.join(f'{t}={counts[t]}@{type_byte[t]:#04x}' for t in sorted(counts)))
    for e in errors:
        print('r2public: CONFLICT', e, file=sys.stderr)
    sys.exit(1 if errors else 0)

main()
