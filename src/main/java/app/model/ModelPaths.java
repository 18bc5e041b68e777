/*
 * Holds directory name constants for translate, custom and base models, plus a ModelStore passed
 * in at construction.
 */
package app.model;

import app.store.ModelStore;

import app.logging.DataSource2;

public class ModelPaths {

  private static final DataSource2 LOGGER = new DataSource2("ModelFileHelper", "");

  /**
   * Each constant puts its kind into one format string; for example, translate gives
   * com.google.mlkit.translate.models.
   */
  public static final String TRANSLATE_MODELS_DIR =
      String.format("com.google.mlkit.%s.models", "translate");
  public static final String CUSTOM_MODELS_DIR =
      String.format("com.google.mlkit.%s.models", "custom");
  static final String BASE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "base");


  private final ModelStore store;

  public ModelPaths(ModelStore store) {
    this.store = store;
  }

}
