/*
 * Holds color and font ints for an input field's entered text, hint and error message, with a
 * getter and setter per field and two constructors that set all six at once. Colors default to
 * white and fonts to 0.
 */
package com.velvetec.ecomsdk.data.style;

import android.graphics.Color;

import java.io.Serializable;

public class EditTextStyle implements Serializable {
  private int textColor = Color.WHITE;
  private int hintTextColor = Color.WHITE;
  private int errorTextColor = Color.WHITE;

  private int textFont;
  private int hintFont;
  private int errorFont;

  public EditTextStyle() {
  }

  public int getErrorFont() {
    return errorFont;
  }

  public int getErrorTextColor() {
    return errorTextColor;
  }

  public int getHintFont() {
    return hintFont;
  }

  public int getHintTextColor() {
    return hintTextColor;
  }

  public int getTextColor() {
    return textColor;
  }

  public int getTextFont() {
    return textFont;
  }

  public void setErrorFont(int errorFont) {
    this.errorFont = errorFont;
  }

  public void setErrorTextColor(int errorTextColor) {
    this.errorTextColor = errorTextColor;
  }

  public void setHintFont(int hintFont) {
    this.hintFont = hintFont;
  }

  public void setHintTextColor(int hintTextColor) {
    this.hintTextColor = hintTextColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setTextFont(int textFont) {
    this.textFont = textFont;
  }

  /**
   * The arguments are three colors and then three fonts, each in text, hint, error order; since
   * all six are ints, swapping a color and a font still compiles with no warning.
   */
  public EditTextStyle(int textColor, int hintTextColor, int errorTextColor, int textFont, int hintFont, int errorFont) {
    this.textColor = textColor;
    this.hintTextColor = hintTextColor;
    this.errorTextColor = errorTextColor;
    this.textFont = textFont;
    this.hintFont = hintFont;
    this.errorFont = errorFont;
  }

  /**
   * Resets the three colors to white before copying, so a null source gives white colors and zero
   * fonts; otherwise all six fields are copied.
   */
  public EditTextStyle(EditTextStyle source) {
    this.textColor = Color.WHITE;
    this.hintTextColor = Color.WHITE;
    this.errorTextColor = Color.WHITE;
    if (source != null) {
      this.textColor = source.textColor;
      this.hintTextColor = source.hintTextColor;
      this.errorTextColor = source.errorTextColor;
      this.textFont = source.textFont;
      this.hintFont = source.hintFont;
      this.errorFont = source.errorFont;
    }
  }
}
