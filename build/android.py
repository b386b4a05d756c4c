#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for, run by the poms through exec-maven-plugin.

  android.py libs TARGET   unpacks each AAR of TARGET/aar-files into TARGET/aars/NAME and its
                           classes.jar (and libs/*.jar) into TARGET/classes.
  android.py res ROOT      compiles ROOT/src/main/res with the libraries' res/ (rewritten for
                           aapt 1) into app/target/resources.apk, writes R.java for the app's
                           packages and every library package, the view bindings of the layouts,
                           and com/android/tools/test_config.properties for Robolectric.
"""
import os, re, sys, zipfile, shutil, subprocess, glob
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['app.bravito.cloopy', 'net.obvario.clupy', 'com.bravito.network']
LSTAR = 0x0101056a


def libs(target):
    classes = os.path.join(target, 'classes')
    aars = os.path.join(target, 'aars')
    for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        dest = os.path.join(aars, name[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
            aar.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs')) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF' or entry.endswith(('.SF', '.RSA', '.DSA')):
                        continue
                    out = os.path.join(classes, entry)
                    if os.path.exists(out):
                        continue
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(entry))


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>', '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
    return text


def lib_res(aars, out):
    """Copies each library's res/ to out/NAME, rewritten for aapt 1; returns [(package, dir)]."""
    macros = {}
    for values in glob.glob(os.path.join(aars, '*', 'res', 'values', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    libs = []
    for name in sorted(os.listdir(aars)):
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        res = os.path.join(aars, name, 'res')
        if not os.path.exists(manifest):
            continue
        package = ET.parse(manifest).getroot().get('package')
        if not os.path.isdir(res) or not os.listdir(res):
            libs.append((package, None))
            continue
        dest = os.path.join(out, name)
        if os.path.exists(dest + '.done'):
            libs.append((package, dest))
            continue
        shutil.rmtree(dest, ignore_errors=True)
        for folder in sorted(os.listdir(res)):
            if re.search(r'-v(3[1-9]|[4-9]\d)\b', folder):
                continue
            os.makedirs(os.path.join(dest, folder))
            for f in os.listdir(os.path.join(res, folder)):
                src, dst = os.path.join(res, folder, f), os.path.join(dest, folder, f)
                if not f.endswith('.xml'):
                    shutil.copy(src, dst)
                    continue
                text = open(src, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = rewrite_values(text, macros)
                else:
                    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
                    text = re.sub(r'\s(android:)?lStar="[^"]*"', '', text)
                    if folder.startswith('layout'):
                        text = text.replace('"@id/', '"@+id/')
                open(dst, 'w', encoding='utf-8').write(text)
        open(dest + '.done', 'w').close()
        libs.append((package, dest))
    return libs


def patch_lstar(gen):
    """API 29's framework has no android:lStar, so aapt leaves it out of androidx.core's
    ColorStateListItem styleable; androidx.core reads ColorStateListItem_android_lStar, so the
    attr goes back into each R's array, in id order, with the indices after it shifted."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        m = re.search(r'public static (final )?int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};', text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(x.strip(), 0) for x in m.group(2).split(',') if x.strip()]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        text = text[:m.start(2)] + ', '.join('0x%08x' % i for i in ids) + text[m.end(2):]
        def shift(f):
            idx = int(f.group(3))
            return '%sColorStateListItem_%s = %d;' % (f.group(1), f.group(2), idx + 1 if idx >= pos else idx)
        text = re.sub(r'(public static (?:final )?int )ColorStateListItem_(\w+)\s*=\s*(\d+);', shift, text)
        decl = re.search(r'( *)public static (final )?int ColorStateListItem_\w+\s*=', text)
        text = text[:decl.start()] + '%spublic static %sint ColorStateListItem_android_lStar = %d;\n' % (
            decl.group(1), decl.group(2) or '', pos) + text[decl.start():]
        open(path, 'w', encoding='utf-8').write(text)


def slim_r(gen):
    """aapt writes every resource into every package's R. The app's packages keep whole copies
    (without the comments); each library's R becomes classes that extend the app's, which the
    JVM's field lookup resolves the same."""
    main = os.path.join(gen, *APP_PACKAGES[0].split('.'), 'R.java')
    text = re.sub(r'/\*.*?\*/', '', open(main, encoding='utf-8').read(), flags=re.S)
    text = re.sub(r'\n\s*\n', '\n', text).replace('public static final class', 'public static class')
    types = re.findall(r'public static class (\w+) \{', text)
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        package = os.path.relpath(os.path.dirname(path), gen).replace(os.sep, '.')
        if package in APP_PACKAGES:
            body = text.replace('package %s;' % APP_PACKAGES[0], 'package %s;' % package)
        else:
            body = 'package %s;\n\npublic final class R {\n%s}\n' % (package, ''.join(
                '    public static class %s extends %s.R.%s {}\n' % (t, APP_PACKAGES[0], t) for t in types))
        open(path, 'w', encoding='utf-8').write(body)


def res(root):
    target = os.path.join(root, 'app', 'target')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = lib_res(os.path.join(root, 'libs', 'target', 'aars'), os.path.join(target, 'lib-res'))
    packages = APP_PACKAGES[1:] + sorted({p for p, _ in libs if p not in APP_PACKAGES})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors', '--no-crunch',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for _, d in libs:
        if d:
            cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', os.path.join(target, 'resources.apk')]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    patch_lstar(gen)
    slim_r(gen)
    bindings(root, os.path.join(target, 'generated-sources', 'bindings'))
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.apk'))
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_custom_package=app.bravito.cloopy\n')


ANDROID = '{http://schemas.android.com/apk/res/android}'
VIEW_PACKAGES = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
                 'TextureView': 'android.view', 'WebView': 'android.webkit'}


def camel(name, upper=False):
    parts = [p for p in re.split(r'[_.]', name) if p]
    text = ''.join(p[0].upper() + p[1:] for p in parts)
    return text if upper else text[0].lower() + text[1:]


def view_class(tag):
    if '.' in tag:
        return tag
    return '%s.%s' % (VIEW_PACKAGES.get(tag, 'android.widget'), tag)


def bindings(root, out):
    """Writes a view binding for each layout, as the Android build does: a field for each view
    with an id, typed by its tag, and an included layout's binding for an <include> with an id.
    A binding goes into net.obvario.clupy.databinding where the code imports it from there, else
    into the package unnamed; one that the code already holds is not written again."""
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    layouts = os.path.join(root, 'src', 'main', 'res', 'layout')
    if not os.path.isdir(layouts):
        return
    java = os.path.join(root, 'src', 'main', 'java')
    imported, present = set(), set()
    for dp, _, fs in os.walk(java):
        for f in fs:
            text = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            imported.update(re.findall(r'import net\.obvario\.clupy\.databinding\.(\w+)', text))
            if os.path.basename(dp) == 'unnamed':
                present.update(re.findall(r'^public (?:final )?(?:class|interface) (\w+Binding)\b', text, re.M))
    for f in sorted(os.listdir(layouts)):
        if not f.endswith('.xml'):
            continue
        name = camel(f[:-4], True) + 'Binding'
        package = 'net.obvario.clupy.databinding' if name in imported else 'unnamed'
        if package == 'unnamed' and name in present:
            continue
        tree = ET.parse(os.path.join(layouts, f)).getroot()
        merge = tree.tag == 'merge'
        fields = []
        def walk(node, top):
            vid = node.get(ANDROID + 'id')
            if not top and vid and vid.startswith('@+id/') or (not top and vid and vid.startswith('@id/')):
                ident = vid.split('/', 1)[1]
                if node.tag == 'include':
                    inc = camel(node.get('layout').split('/', 1)[1], True) + 'Binding'
                    pkg = 'net.obvario.clupy.databinding' if inc in imported else 'unnamed'
                    kind = '%s.%s' % (pkg, inc)
                else:
                    kind = view_class(node.tag if node.tag != 'fragment' else 'androidx.fragment.app.FragmentContainerView')
                if all(ident != i for i, _ in fields):
                    fields.append((ident, kind))
            if node.tag != 'include':
                for child in node:
                    walk(child, False)
        walk(tree, True)
        root_type = 'android.view.View' if merge else view_class(tree.tag)
        root_id = tree.get(ANDROID + 'id')
        if not merge and root_id and '/' in root_id and all(i != root_id.split('/', 1)[1] for i, _ in fields):
            fields.insert(0, (root_id.split('/', 1)[1], root_type))
        lines = ['package %s;' % package, '',
                 '/** Generated by build/android.py from res/layout/%s. */' % f,
                 'public final class %s implements androidx.viewbinding.ViewBinding {' % name,
                 '    private final %s rootView;' % root_type]
        lines += ['    public final %s %s;' % (k, camel(i)) for i, k in fields]
        params = ''.join(', %s %s' % (k, camel(i)) for i, k in fields)
        lines += ['', '    private %s(%s rootView%s) {' % (name, root_type, params), '        this.rootView = rootView;']
        lines += ['        this.%s = %s;' % (camel(i), camel(i)) for i, _ in fields]
        lines += ['    }', '', '    @Override', '    public %s getRoot() {' % root_type, '        return rootView;', '    }', '']
        layout_ref = '%s.R.layout.%s' % (APP_PACKAGES[0], f[:-4])
        if merge:
            lines += ['    public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {' % name,
                      '        if (parent == null) throw new NullPointerException("parent");',
                      '        inflater.inflate(%s, parent);' % layout_ref,
                      '        return bind(parent);', '    }', '']
        else:
            lines += ['    public static %s inflate(android.view.LayoutInflater inflater) {' % name,
                      '        return inflate(inflater, null, false);', '    }', '',
                      '    public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {' % name,
                      '        android.view.View root = inflater.inflate(%s, parent, false);' % layout_ref,
                      '        if (attachToParent) parent.addView(root);',
                      '        return bind(root);', '    }', '']
        lines += ['    public static %s bind(android.view.View rootView) {' % name]
        for i, k in fields:
            if not merge and root_id and root_id.endswith('/' + i):
                lines += ['        %s %s = (%s) rootView;' % (k, camel(i), k)]
                continue
            if k.endswith('Binding'):
                lines += ['        android.view.View %sView = rootView.findViewById(%s.R.id.%s);' % (camel(i), APP_PACKAGES[0], i),
                          '        %s %s = %sView == null ? null : %s.bind(%sView);' % (k, camel(i), camel(i), k, camel(i))]
            else:
                lines += ['        %s %s = rootView.findViewById(%s.R.id.%s);' % (k, camel(i), APP_PACKAGES[0], i)]
            lines += ['        if (%s == null) {' % camel(i),
                      '            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(%s.R.id.%s));' % (APP_PACKAGES[0], i),
                      '        }']
        cast = '' if merge else '(%s) ' % root_type
        lines += ['        return new %s(%srootView%s);' % (name, cast, ''.join(', ' + camel(i) for i, _ in fields)), '    }', '}', '']
        folder = os.path.join(out, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, name + '.java'), 'w', encoding='utf-8').write('\n'.join(lines))


if __name__ == '__main__':
    {'libs': libs, 'res': res}[sys.argv[1]](*sys.argv[2:])
