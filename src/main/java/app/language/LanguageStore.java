/*
 * A getter and setter pair for a single stored language string.
 */
package app.language;

public interface LanguageStore {

  String getLanguage();

  void setLanguage(String language);
}
