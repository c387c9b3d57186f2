#!/usr/bin/env python3
"""Build step before compiling (Maven's generate-sources): unpacks the AARs onto the class path, links the app's and the AARs' resources with Debian's aapt 1,
writes the libraries' R classes with the final ids, checks the given R.java ids against aapt's and
writes Robolectric's test_config.properties.

Usage: prepare.py BUILD_DIR FRAMEWORK_RES_APK
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

BUILD, FRAMEWORK = sys.argv[1], sys.argv[2]
BASE = os.getcwd()
CLASSES, TEST_CLASSES = f"{BUILD}/classes", f"{BUILD}/test-classes"
RES_APP, MANIFEST = f"{BASE}/src/main/res", f"{BASE}/src/main/AndroidManifest.xml"


def fail(msg):
    sys.exit(f"prepare.py: {msg}")


def read_paths(name):
    path = f"{BUILD}/{name}"
    if not os.path.exists(path):
        fail(f"{path} missing (dependency:build-classpath runs first)")
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, dest_classes):
    """Unpacks one AAR into BUILD/aar/<name> and its jars into dest_classes (once)."""
    name = os.path.basename(aar)[:-4]
    out = f"{BUILD}/aar/{name}"
    marker = f"{out}/.done-{os.path.basename(dest_classes)}"
    if not os.path.exists(f"{out}/.unpacked"):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(f"{out}/.unpacked", "w").close()
    if not os.path.exists(marker) or not os.path.isdir(dest_classes):
        jars = [f"{out}/classes.jar"] + [f"{out}/libs/{j}" for j in sorted(os.listdir(f"{out}/libs"))
                                         if j.endswith(".jar")] if os.path.isdir(f"{out}/libs") else [f"{out}/classes.jar"]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith("/") or e.upper() in ("META-INF/MANIFEST.MF",) or e.endswith((".SF", ".RSA")):
                            continue
                        z.extract(e, dest_classes)
        open(marker, "w").close()
    return out


# ---- aapt 1 compatibility of resources that aapt 2 wrote ----
VERSION_Q = re.compile(r"-v(\d+)(?=-|$)")


def fix_values(text, macros):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)
    for k, v in macros.items():
        text = text.replace(f"@macro/{k}<", f"{v}<").replace(f"\"@macro/{k}\"", f"\"{v}\"")
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r"<overlayable.*?</overlayable>", "", text, flags=re.S)
    text = re.sub(r"<staging-public-group.*?</staging-public-group>", "", text, flags=re.S)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<attr\b[^>]*>", lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0))
                  if "name=\"android:" in m.group(0) else m.group(0), text)

    def dedupe(m):
        seen, out = set(), []
        for line in re.findall(r"<attr\b.*?(?:/>|</attr>)|[^<]+|<[^>]*>", m.group(2), flags=re.S):
            n = re.match(r"<attr\b[^>]*?\bname=\"([^\"]+)\"", line)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
            out.append(line)
        return m.group(1) + "".join(out) + m.group(3)
    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe, text, flags=re.S)


def copy_res(aar_dir, ids):
    src = f"{aar_dir}/res"
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    out = f"{aar_dir}/res-aapt1"
    if os.path.exists(f"{out}/.done"):
        for line in open(f"{out}/.done"):
            ids.add(line.strip())
        return out
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and "/values" in root:
                for k, v in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", open(os.path.join(root, f)).read(), re.S):
                    macros[k] = v.strip()
    local_ids = set()
    for folder in os.listdir(src):
        v = VERSION_Q.search(folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(f"{out}/{folder}")
        for f in os.listdir(f"{src}/{folder}"):
            path = f"{src}/{folder}/{f}"
            if not f.endswith(".xml"):
                shutil.copy2(path, f"{out}/{folder}/{f}")
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, macros)
            else:
                for k, val in macros.items():
                    text = text.replace(f"\"@macro/{k}\"", f"\"{val}\"")
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
            local_ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", text))
            open(f"{out}/{folder}/{f}", "w", encoding="utf-8").write(text)
    with open(f"{out}/.done", "w") as d:
        d.write("\n".join(sorted(local_ids)))
    ids.update(local_ids)
    return out


def package_of(aar_dir):
    m = re.search(r"package=\"([^\"]+)\"", open(f"{aar_dir}/AndroidManifest.xml").read())
    return m.group(1) if m else None


def signature(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for root, _, files in sorted(os.walk(p)):
                for f in sorted(files):
                    st = os.stat(os.path.join(root, f))
                    h.update(f"{root}/{f}{st.st_mtime_ns}{st.st_size}".encode())
        elif os.path.exists(p):
            st = os.stat(p)
            h.update(f"{p}{st.st_mtime_ns}".encode())
    return h.hexdigest()


def read_rtxt(path):
    ints, arrays = {}, {}
    for line in open(path):
        parts = line.split(maxsplit=3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == "int":
            ints[(typ, name)] = int(value.strip(), 0)
        else:
            arrays[(typ, name)] = value.strip()
    return ints, arrays


def write_library_r(libs, ints, arrays):
    """One R class per library package, from the library's own R.txt, with the app's final ids."""
    gen = f"{BUILD}/generated-r"
    shutil.rmtree(gen, ignore_errors=True)
    by_pkg = {}
    for aar_dir in libs:
        pkg = package_of(aar_dir)
        if pkg and os.path.exists(f"{aar_dir}/R.txt"):
            by_pkg.setdefault(pkg, []).append(f"{aar_dir}/R.txt")
    files = []
    for pkg, rtxts in by_pkg.items():
        types = {}
        for rtxt in rtxts:
            for line in open(rtxt):
                parts = line.split(maxsplit=3)
                if len(parts) < 3:
                    continue
                kind, typ, name = parts[:3]
                if kind == "int[]":
                    val = "{ " + ", ".join(hex(v) for v in _array(arrays, name, ints)) + " }"
                    types.setdefault(typ, {})[name] = ("int[]", val)
                else:
                    v = ints.get((typ, name))
                    if v is None and typ == "styleable":
                        v = ints.get((typ, name.replace("_android_lStar", "_lStar")), 0)
                    types.setdefault(typ, {})[name] = ("int", hex(v or 0))
        body = [f"package {pkg};", "public final class R {"]
        for typ, fields in types.items():
            body.append(f"  public static final class {typ} {{")
            body += [f"    public static {k} {n} = {v};" for n, (k, v) in fields.items()]
            body.append("  }")
        body.append("}")
        path = f"{gen}/{pkg.replace('.', '/')}/R.java"
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(body))
        files.append(path)
    os.makedirs(CLASSES, exist_ok=True)
    argfile = f"{BUILD}/generated-r.args"
    open(argfile, "w").write("\n".join(files))
    subprocess.run(["javac", "-nowarn", "-d", CLASSES, f"@{argfile}"], check=True)


def _array(arrays, name, ints):
    raw = arrays.get(("styleable", name), "{ }").strip("{} ")
    return [int(x, 0) for x in raw.replace(",", " ").split()]


def check_given_r(ints):
    """Every id of the given R.java files that aapt defines must equal aapt's."""
    wrong, missing = [], []
    for root, _, files in os.walk(f"{BASE}/src/main/java"):
        if "R.java" not in files:
            continue
        typ = None
        for line in open(os.path.join(root, "R.java")):
            m = re.search(r"static final class (\w+)", line)
            if m:
                typ = m.group(1)
            m = re.search(r"static final int (\w+) = (-?\d+);", line)
            if m and typ:
                have = ints.get((typ, m.group(1)))
                if have is None:
                    missing.append(f"{typ}/{m.group(1)}")
                elif have != int(m.group(2)):
                    wrong.append(f"{os.path.relpath(root, BASE)}/R.java {typ}/{m.group(1)}: given {int(m.group(2)):#x}, aapt {have:#x}")
    if missing:
        print(f"prepare.py: {len(set(missing))} given R ids have no resource yet", file=sys.stderr)
    if wrong:
        fail("given R.java ids differ from aapt's:\n  " + "\n  ".join(wrong))


def main():
    os.makedirs(BUILD, exist_ok=True)
    main_aars = read_paths("aars-main.txt")
    test_aars = [a for a in read_paths("aars-test.txt") if a not in main_aars]
    libs = [unpack(a, CLASSES) for a in main_aars]
    for a in test_aars:
        unpack(a, TEST_CLASSES)

    ids = set()
    res_dirs = [d for d in (copy_res(l, ids) for l in libs) if d]
    extra = f"{BUILD}/res-ids"
    shutil.rmtree(extra, ignore_errors=True)
    os.makedirs(f"{extra}/values")
    open(f"{extra}/values/ids.xml", "w").write(
        "<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    app_res = [RES_APP] if os.path.isdir(RES_APP) else []
    all_res = app_res + res_dirs + [extra]

    apk, rtxt = f"{BUILD}/resources.ap_", f"{BUILD}/R.txt"
    sig = signature(app_res + [MANIFEST, f"{BUILD}/aars-main.txt"])
    sig_file = f"{BUILD}/resources.sig"
    if not (os.path.exists(apk) and os.path.exists(sig_file) and open(sig_file).read() == sig):
        cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-crunch", "-M", MANIFEST, "-I", FRAMEWORK,
               "-F", apk, "-m", "-J", f"{BUILD}/aapt-r", "--output-text-symbols", BUILD]
        os.makedirs(f"{BUILD}/aapt-r", exist_ok=True)
        for d in all_res:
            cmd += ["-S", d]
        if os.path.isdir(f"{BASE}/src/main/assets"):
            cmd += ["-A", f"{BASE}/src/main/assets"]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            fail("aapt failed:\n" + r.stderr[-20000:])
        ints, arrays = read_rtxt(rtxt)
        write_library_r(libs, ints, arrays)
        open(sig_file, "w").write(sig)
    ints, _ = read_rtxt(rtxt)
    check_given_r(ints)

    cfg = f"{TEST_CLASSES}/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, "w").write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n"
                         "android_custom_package=com.obbenex.moge\n")


main()
