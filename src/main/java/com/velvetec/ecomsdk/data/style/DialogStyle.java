/*
 * Groups three TextStyles for a dialog's title, description and button, each null until set.
 */
package com.velvetec.ecomsdk.data.style;

import java.io.Serializable;

public class DialogStyle implements Serializable {
  private TextStyle title;
  private TextStyle description;
  private TextStyle button;

  public DialogStyle() {}

  public TextStyle getButton() {
    return button;
  }

  public TextStyle getDescription() {
    return description;
  }

  public TextStyle getTitle() {
    return title;
  }

  public void setButton(TextStyle button) {
    this.button = button;
  }

  public void setDescription(TextStyle description) {
    this.description = description;
  }

  public void setTitle(TextStyle title) {
    this.title = title;
  }

  /**
   * Deep copy: each non-null part becomes a new TextStyle, so later setTextColor calls on the copy
   * leave the source alone; null parts stay null, and a null source leaves all three null.
   */
  public DialogStyle(DialogStyle source) {
    if (source != null) {
      this.title = source.title != null ? new TextStyle(source.title) : null;
      this.description = source.description != null ? new TextStyle(source.description) : null;
      this.button = source.button != null ? new TextStyle(source.button) : null;
    }
  }
}
