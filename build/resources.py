#!/usr/bin/env python3
"""The Android steps that Maven does not do, run in generate-sources (usage: resources.py PROJECT_DIR).

1. Unpacks every AAR in target/aars: its classes.jar and libs/*.jar go into target/classes (so javac and
   the tests see them), its res/ into target/aar-res, tidied for Debian's aapt (v1).
2. Runs aapt over the app's res and the libraries' res against API 29's framework-res.apk, writing the
   libraries' R classes and target/resources.ap_. The app's own R.java is the shipped one.
3. Checks that every resource the app defines has the id that the shipped R.java states.
4. Writes the test_config.properties through which Robolectric finds the app.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ralvonix.carefully"

root = os.path.abspath(sys.argv[1])
target = os.path.join(root, "target")
main = os.path.join(root, "src", "main")
classes = os.path.join(target, "classes")
lib_res = os.path.join(target, "aar-res")
generated = os.path.join(target, "generated-sources", "aapt")
apk = os.path.join(target, "resources.ap_")


def unpack_aars():
    shutil.rmtree(lib_res, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            if not member.endswith("/") and not member.startswith("META-INF/"):
                                jar.extract(member, classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, os.path.join(lib_res, name))
        if os.path.isdir(os.path.join(lib_res, name, "res")):
            res_dirs.append(os.path.join(lib_res, name, "res"))
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return res_dirs, packages


def unique_attrs(styleable):
    seen = set()

    def first(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)
    return re.sub(r'<attr name="(android:[^"]+)"/>', first, styleable.group(0))


def tidy(res_dirs):
    """aapt v1 reads neither the <id/> shorthand nor formats on android: attrs in styleables, and
    wants ids declared before library layouts refer to them."""
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
            if os.path.basename(os.path.dirname(path)).startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*?\bname="(android:[^"]+)"[^>]*?/>',
                              r'<attr name="\1"/>', text)
                text = re.sub(r'<attr\b[^>/]*?\bname="(android:[^"]+)"[^>/]*>.*?</attr>',
                              r'<attr name="\1"/>', text, flags=re.S)
                text = re.sub(r'<declare-styleable.*?</declare-styleable>', unique_attrs, text,
                              flags=re.S)
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)
    values = os.path.join(lib_res, "ids", "res", "values")
    os.makedirs(values)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for name in sorted(ids):
            f.write(f'    <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")
    return res_dirs + [os.path.dirname(values)]


def run_aapt(res_dirs, packages):
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(main, "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join(main, "assets")):
        cmd += ["-A", os.path.join(main, "assets")]
    cmd += ["-J", generated, "--extra-packages", ":".join(sorted(set(packages))), "-F", apk]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(generated, *APP_PACKAGE.split("."), "R.java"))


def check_ids():
    with open(os.path.join(main, "java", *APP_PACKAGE.split("."), "R.java"), encoding="utf-8") as f:
        shipped, kind = {}, None
        for line in f:
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"int (\w+) = (0x[0-9a-f]+);", line)
            if m:
                shipped[(kind, m.group(1))] = int(m.group(2), 16)
    dump = subprocess.run(["aapt", "dump", "resources", apk], check=True, capture_output=True,
                          text=True).stdout
    wrong = []
    for rid, kind, name in re.findall(r"spec resource (0x[0-9a-f]+) " + re.escape(APP_PACKAGE)
                                      + r":(\w+)/(\S+):", dump):
        want = shipped.get((kind, name.replace(".", "_")))
        if want is not None and want != int(rid, 16):
            wrong.append(f"{kind}/{name} is {rid}, R.java says {want:#010x}")
    if wrong:
        sys.exit("resource ids differ from R.java (pin them in res/values/public.xml):\n  "
                 + "\n  ".join(wrong))


def write_test_config():
    tools = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.join(main, 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")
        f.write(f"android_merged_assets={os.path.join(main, 'assets')}\n")


dirs, pkgs = unpack_aars()
run_aapt(tidy(dirs), pkgs)
check_ids()
write_test_config()
