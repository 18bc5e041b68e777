/*
 * Holds the whole look of the payment screens as one serializable bundle. It has plain color ints
 * for the background, toolbar and success and error icons, an int tagged with Constant.Type, and
 * nested ButtonStyle, EditTextStyle, BlockTitleTextStyle, DialogStyle and TextStyle objects for
 * single elements. Callers fill it through the setters, which store the given references, and read
 * it back through the getters. The copy constructor makes an independent copy by calling each
 * nested class's own copy constructor, so changing the copy's nested styles leaves the source's
 * untouched.
 */
package com.velvetec.ecomsdk.data.style;

import android.graphics.Color;

import com.velvetec.ecomsdk.util.Constant;

import java.io.Serializable;

/**
 * Serializable, so every nested style it holds must be too; each nested class shown implements
 * Serializable, directly or through TextStyle.
 */
public class AppStyle implements Serializable {
  /**
   * Nested styles start null after the no-arg constructor, and their getters return null until the
   * matching setter is called, so readers must handle null.
   */
  private ButtonStyle   buttonStyle;
  private EditTextStyle editTextStyle;

  private BlockTitleTextStyle blockTitleTextStyle;
  
  private TextStyle fingerprintButton;
  private TextStyle paymentDivider;

  private TextStyle descriptionTextStyle;
  private TextStyle titleTextStyle;
  private TextStyle additionalInfoTextStyle;
  private TextStyle paymentSuccessDownload;

  private DialogStyle dialogStyle;

  /**
   * Color ints default to opaque white (Color.WHITE) until set.
   */
  private int         background     = Color.WHITE;
  private int         toolbarColor   = Color.WHITE;
  private int         iconSuccess    = Color.WHITE;
  private int         iconError      = Color.WHITE;
  /**
   * Restricted by the Constant.Type int-def annotation; if never set it holds 0.
   */
  private @Constant.Type int type;

  public AppStyle() {}

  public TextStyle getAdditionalInfoTextStyle() {
    return additionalInfoTextStyle;
  }

  public int getBackground() {
    return background;
  }

  public BlockTitleTextStyle getBlockTitleTextStyle() {
    return blockTitleTextStyle;
  }

  public ButtonStyle getButtonStyle() {
    return buttonStyle;
  }

  public TextStyle getDescriptionTextStyle() {
    return descriptionTextStyle;
  }

  public DialogStyle getDialogStyle() {
    return dialogStyle;
  }

  public EditTextStyle getEditTextStyle() {
    return editTextStyle;
  }

  public TextStyle getFingerprintButton() {
    return fingerprintButton;
  }

  public int getIconError() {
    return iconError;
  }

  public int getIconSuccess() {
    return iconSuccess;
  }

  public TextStyle getPaymentDivider() {
    return paymentDivider;
  }

  public TextStyle getPaymentSuccessDownload() {
    return paymentSuccessDownload;
  }

  public TextStyle getTitleTextStyle() {
    return titleTextStyle;
  }

  public int getToolbarColor() {
    return toolbarColor;
  }

  public @Constant.Type int getType() {
    return type;
  }

  public void setAdditionalInfoTextStyle(TextStyle additionalInfoTextStyle) {
    this.additionalInfoTextStyle = additionalInfoTextStyle;
  }

  public void setBackground(int background) {
    this.background = background;
  }

  public void setBlockTitleTextStyle(BlockTitleTextStyle blockTitleTextStyle) {
    this.blockTitleTextStyle = blockTitleTextStyle;
  }

  public void setButtonStyle(ButtonStyle buttonStyle) {
    this.buttonStyle = buttonStyle;
  }

  public void setDescriptionTextStyle(TextStyle descriptionTextStyle) {
    this.descriptionTextStyle = descriptionTextStyle;
  }

  public void setDialogStyle(DialogStyle dialogStyle) {
    this.dialogStyle = dialogStyle;
  }

  public void setEditTextStyle(EditTextStyle editTextStyle) {
    this.editTextStyle = editTextStyle;
  }

  public void setFingerprintButton(TextStyle fingerprintButton) {
    this.fingerprintButton = fingerprintButton;
  }

  public void setIconError(int iconError) {
    this.iconError = iconError;
  }

  public void setIconSuccess(int iconSuccess) {
    this.iconSuccess = iconSuccess;
  }

  public void setPaymentDivider(TextStyle paymentDivider) {
    this.paymentDivider = paymentDivider;
  }

  public void setPaymentSuccessDownload(TextStyle paymentSuccessDownload) {
    this.paymentSuccessDownload = paymentSuccessDownload;
  }

  public void setTitleTextStyle(TextStyle titleTextStyle) {
    this.titleTextStyle = titleTextStyle;
  }

  public void setToolbarColor(int toolbarColor) {
    this.toolbarColor = toolbarColor;
  }

  public void setType(@Constant.Type int type) {
    this.type = type;
  }

  /**
   * Deep copy: primitives are copied by value, each non-null nested style is rebuilt with its own
   * copy constructor, and null ones stay null. A null source does not throw; it leaves every field
   * at its default, with white colors, type 0 and null nested styles.
   */
  public AppStyle(AppStyle source) {
    if (source != null) {
      this.background = source.background;
      this.toolbarColor = source.toolbarColor;
      this.iconSuccess = source.iconSuccess;
      this.iconError = source.iconError;
      this.type = source.type;
      // Example: if the source's DialogStyle has only a title, the copy gets a new DialogStyle
      // whose title is a new TextStyle and whose description and button stay null.
      this.buttonStyle = source.buttonStyle != null ? new ButtonStyle(source.buttonStyle) : null;
      this.editTextStyle = source.editTextStyle != null ? new EditTextStyle(source.editTextStyle) : null;
      this.blockTitleTextStyle = source.blockTitleTextStyle != null ? new BlockTitleTextStyle(source.blockTitleTextStyle) : null;
      this.paymentDivider = source.paymentDivider != null ? new TextStyle(source.paymentDivider) : null;
      this.fingerprintButton = source.fingerprintButton != null ? new TextStyle(source.fingerprintButton) : null;
      this.descriptionTextStyle = source.descriptionTextStyle != null ? new TextStyle(source.descriptionTextStyle) : null;
      this.titleTextStyle = source.titleTextStyle != null ? new TextStyle(source.titleTextStyle) : null;
      this.additionalInfoTextStyle = source.additionalInfoTextStyle != null ? new TextStyle(source.additionalInfoTextStyle) : null;
      this.paymentSuccessDownload = source.paymentSuccessDownload != null ? new TextStyle(source.paymentSuccessDownload) : null;
      this.dialogStyle = source.dialogStyle != null ? new DialogStyle(source.dialogStyle) : null;
    }
  }
}
