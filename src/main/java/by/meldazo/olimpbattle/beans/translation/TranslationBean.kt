package by.meldazo.olimpbattle.beans.translation

/**
 * A match's translation as TranslationService fetches it. No file here reads or names a field of
 * it (the translation screen has no source), so it holds none.
 */
class TranslationBean
