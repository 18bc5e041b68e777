package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class CropOptions extends L0_2 implements m1_2 {
  static final CropOptions defaultInstance = new CropOptions();

  static {
    L0_2.x(CropOptions.class, defaultInstance);
  }

  private CropOptions() {
    zzdf empty;
    empty = zzdf.a;
    primary = empty;
    tag = "";
    secondary = empty;
    padLeft = 0.25f;
    padTop = 0.25f;
    padRight = 0.5f;
    padBottom = 0.85f;
    strategy = 1;
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", "", "", "", "", "", "", "", "", ""};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new CropOptions();
        
      }
      case 4: {
        return new CropOptionsBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  int presenceBits;

  public static CropOptionsBuilder newBuilder() {
    return ((CropOptionsBuilder) defaultInstance.g());
  }

  zzdf primary;

  zzdf secondary;

  private String label = "";

  private String tag;

  private float padLeft;

  private float padTop;

  private float padRight;

  private float padBottom;

  private int strategy;
}
