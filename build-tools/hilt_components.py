#!/usr/bin/env python3
"""Writes src/main/java/com/ixdezo/app/Application_HiltComponents.java from the first commit's
file: drops the imports and list entries (modules, injector interfaces) that name project classes
not declared under src/main/java or stubs/libs yet (and those in HELD), adds the subcomponents'
scope annotations and the few entries noted below. Prints the entries left out:
  pending  the class's file waits in pending/
  missing  no file declares it (written by the part that owns the package, or dropped for good)
  held     built, but what it injects is not bound yet
Run it from the project root after bringing classes back: python3 build-tools/hilt_components.py . (the left-out list goes to standard output)"""
import re, subprocess, sys, pathlib

root = pathlib.Path(sys.argv[1])
orig = subprocess.run(['git', '-C', str(root), 'show',
                       '0a9c3d7f:src/main/java/com/ixdezo/app/Application_HiltComponents.java'],
                      capture_output=True, text=True, check=True).stdout
SRC = [root / 'src/main/java', root / 'stubs/libs']
PEND = root / 'pending'
PROJECT = ('com.ixdezo.', 'com.example.', 'by.')
_cache = {}


def declared(fqn, roots):
    parts = fqn.split('.')
    i = next(k for k, p in enumerate(parts) if p[:1].isupper())
    pkg, top = parts[:i], parts[i]
    for r in roots:
        d = r.joinpath(*pkg)
        if not d.is_dir():
            continue
        for ext in ('.java', '.kt'):
            if (d / (top + ext)).exists():
                return True
        pat = re.compile(r'^\s*(?:@\S+\s+)*(?:(?:public|internal|private|abstract|final|sealed|data|enum|annotation|fun|static)\s+)*(?:class|interface|object)\s+' + re.escape(top) + r'\b', re.M)
        for f in d.iterdir():
            if f.suffix in ('.kt', '.java') and f.is_file():
                t = f.read_text(errors='replace')
                if re.search(r'^\s*package\s+' + re.escape('.'.join(pkg)) + r'\s*;?\s*$', t, re.M) and pat.search(t):
                    return True
    return False


# built, but what they inject is not bound yet: out until their parts bind it
HELD = set()


def present(fqn):
    if fqn in HELD:
        return False
    if not fqn.startswith(PROJECT):
        return True
    if fqn not in _cache:
        _cache[fqn] = declared(fqn, SRC)
    return _cache[fqn]


imports = {s: f for f, s in re.findall(r'^import\s+([\w.]+\.(\w+));', orig, re.M)}


def resolve(entry):
    e = re.sub(r'\.class$', '', entry.strip())
    if not e:
        return None
    if e[0].islower():
        parts = e.split('.')
        i = next(k for k, p in enumerate(parts) if p[:1].isupper())
        return '.'.join(parts[:i + 1])
    first = e.split('.')[0]
    if first in nested:
        return None
    if first in imports:
        return imports[first]
    if first in ('Singleton',):
        return None
    return 'com.ixdezo.app.' + first


out = []
nested = set(re.findall(r'(?:interface|class)\s+(\w+)', orig))


def filter_list(text):
    # text: comma separated entries with their whitespace
    entries = text.split(',')
    kept, carry = [], None
    for k, e in enumerate(entries):
        fq = resolve(e)
        if fq and not present(fq):
            out.append((e.strip(), fq))
            m = re.match(r'\s*', e).group(0)
            if '\n' in m and carry is None:
                carry = m
            continue
        if carry is not None and kept:
            e = carry + e.lstrip()
        elif carry is not None and not kept:
            e = e.lstrip()
        carry = None
        kept.append(e)
    if kept:
        kept[0] = kept[0].lstrip() if not text[:1].isspace() else kept[0]
    return ','.join(kept)


src = orig
# module lists
src = re.sub(r'(modules\s*=\s*\{)(.*?)(\})', lambda m: m.group(1) + filter_list(m.group(2)) + m.group(3), src, flags=re.S)
# implements lists
src = re.sub(r'(class \w+ implements\s+)(.*?)(\s*\{)', lambda m: m.group(1) + filter_list(m.group(2)).lstrip() + m.group(3), src, flags=re.S)
# imports
lines = []
for ln in src.split('\n'):
    m = re.match(r'^import\s+([\w.]+);', ln)
    if m and not present(m.group(1)):
        continue
    lines.append(ln)
src = re.sub(r'\n{3,}', '\n\n', '\n'.join(lines))
# scope annotations
scopes = {'ServiceC': 'ServiceScoped', 'ViewC': 'ViewScoped', 'ViewWithFragmentC': 'ViewScoped',
          'FragmentC': 'FragmentScoped', 'ActivityC': 'ActivityScoped',
          'ActivityRetainedC': 'ActivityRetainedScoped', 'ViewModelC': 'ViewModelScoped'}
for c, s in scopes.items():
    src = re.sub(r'(\n(\s*)public abstract static class ' + c + r' )', r'\n\g<2>@' + s + r'\1', src, count=1)
scope_imports = ''.join('import dagger.hilt.android.scopes.%s;\n' % s for s in sorted(set(scopes.values())))
src = src.replace('import dagger.hilt.components.SingletonComponent;\n',
                  scope_imports + 'import dagger.hilt.components.SingletonComponent;\n')
# the set Application registers needs a declaration while nothing contributes to it
src = src.replace('ApplicationContextModule.class,', 'ApplicationContextModule.class, ApplicationModule.class,', 1)
# the challenges' activity callback joins the set Application registers (its module came from the
# older challenges tree, which the first commit's component file does not name)
src = src.replace('ApplicationModule.class,', 'ApplicationModule.class, com.ixdezo.challenges.di.HiltWrapper_LifecycleCallbackModule.class,', 1)
# SignInByEmailScreenRoute's hiltViewModel() needs its ViewModel in the graph, like the others
src = src.replace('import com.ixdezo.authorization.ui.RecoveryEmailViewModel_HiltModules;\n',
                  'import com.ixdezo.authorization.ui.RecoveryEmailViewModel_HiltModules;\nimport com.ixdezo.authorization.ui.SignInByEmailViewModel_HiltModules;\n', 1)
src = src.replace('RecoveryEmailViewModel_HiltModules.KeyModule.class', 'RecoveryEmailViewModel_HiltModules.KeyModule.class,\n            SignInByEmailViewModel_HiltModules.KeyModule.class', 1)
src = src.replace('RecoveryEmailViewModel_HiltModules.BindsModule.class', 'RecoveryEmailViewModel_HiltModules.BindsModule.class,\n            SignInByEmailViewModel_HiltModules.BindsModule.class', 1)
# settings' media links (MediaRepository, Get/LoadMediaLinksUseCase) have no module the first commit names
src = src.replace('ApplicationContextModule.class, ApplicationModule.class,', 'ApplicationContextModule.class, ApplicationModule.class, com.ixdezo.settings.di.HiltWrapper_MediaModule.class,', 1)
# by.valrerex's profile data chain (data source, repository, settings use cases) has no module the first commit names
src = src.replace('ApplicationContextModule.class, ApplicationModule.class,', 'ApplicationContextModule.class, ApplicationModule.class, by.valrerex.di.HiltWrapper_ProfileDataModule.class,', 1)
# by.valrerex's profile settings (ProfileSettingsFragment, its name details and their view models: the
# first commit's component file doesn't name them) and the fragment factory that builds the settings
# screen with its injected AuthorizationHandler (FragmentFactoryEntryPoint's, which no module binds)
P = 'by.valrerex.presentation.ui.profile.'
src = src.replace('ProfileChooseCountryBottomSheetDialog_GeneratedInjector,', 'ProfileChooseCountryBottomSheetDialog_GeneratedInjector, ' + P + 'ProfileSettingsFragment_GeneratedInjector, ' + P + 'ProfileSettingsNameDetailsFragment_GeneratedInjector,', 1)
for m in ('KeyModule', 'BindsModule'):
    src = src.replace('ProfileChooseCountryViewModel_HiltModules.%s.class,' % m, 'ProfileChooseCountryViewModel_HiltModules.%s.class, %sProfileSettingsViewModel_HiltModules.%s.class, %sProfileSettingsNameDetailsViewModel_HiltModules.%s.class,' % (m, P, m, P, m), 1)
src = src.replace('Application_GeneratedInjector,', 'Application_GeneratedInjector, by.valrerex.presentation.base.FragmentFactoryEntryPoint,', 1)
# the team wallet top-up's data when its route hands none in (TeamWalletRefillingDialog's entry point)
src = src.replace('Application_GeneratedInjector,', 'Application_GeneratedInjector, by.valrerex.presentation.ui.transactions.TeamWalletRefillingDialog.DataEntryPoint,', 1)
src = src.replace('ApplicationContextModule.class, ApplicationModule.class,', 'ApplicationContextModule.class, ApplicationModule.class, by.valrerex.di.HiltWrapper_FragmentFactoryModule.class,', 1)
# the by.valrerex ErrorHandler (the old part's view models ask for it): DomainModule binds it, and the first commit's component file doesn't name that module
src = src.replace('ApplicationContextModule.class, ApplicationModule.class,', 'ApplicationContextModule.class, ApplicationModule.class, by.meldazo.olimpbattle.di.domain.DomainModule.class,', 1)
# a match's fan-club statistics (com.ixdezo.calendar: MatchPredictions and its items), whose screen
# and view model the first commit's component file does not name
src = src.replace('com.ixdezo.tournaments.TournamentsFragment_GeneratedInjector,', 'com.ixdezo.tournaments.TournamentsFragment_GeneratedInjector, com.ixdezo.calendar.ui.FanClubMatchStatisticsFragment_GeneratedInjector,', 1)
src = src.replace('RecoveryEmailViewModel_HiltModules.KeyModule.class', 'RecoveryEmailViewModel_HiltModules.KeyModule.class, com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel_HiltModules.KeyModule.class', 1)
src = src.replace('RecoveryEmailViewModel_HiltModules.BindsModule.class', 'RecoveryEmailViewModel_HiltModules.BindsModule.class, com.ixdezo.calendar.ui.FanClubMatchStatisticsViewModel_HiltModules.BindsModule.class', 1)
# the profile settings' e-mail login screens (ChangeEmailLoginFragment, CreateEmailLoginFragment and the
# password change's view model), which the first commit's component file does not name
A = 'com.ixdezo.authorization.ui.'
src = src.replace('com.ixdezo.tournaments.TournamentsFragment_GeneratedInjector,', 'com.ixdezo.tournaments.TournamentsFragment_GeneratedInjector, ' + A + 'ChangeEmailLoginFragment_GeneratedInjector, ' + A + 'CreateEmailLoginFragment_GeneratedInjector,', 1)
for m in ('KeyModule', 'BindsModule'):
    src = src.replace('RecoveryEmailViewModel_HiltModules.%s.class' % m, 'RecoveryEmailViewModel_HiltModules.%s.class, %sChangeEmailLoginViewModel_HiltModules.%s.class' % (m, A, m), 1)
dst = root / 'src/main/java/com/ixdezo/app/Application_HiltComponents.java'
dst.write_text(src)
seen = set()
for e, fq in out:
    if (e, fq) in seen:
        continue
    seen.add((e, fq))
    where = 'held' if fq in HELD else 'pending' if declared(fq, [PEND]) else 'missing'
    print('%-8s %s  (%s)' % (where, e, fq))
