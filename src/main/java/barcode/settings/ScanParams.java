package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class ScanParams extends L0_2 implements m1_2 {
  private e2_2 mode;

  static final ScanParams defaultInstance = new ScanParams();

  static {
    L0_2.x(ScanParams.class, defaultInstance);
  }

  private ScanParams() {
    this.label = "";
    zzdf empty;
    empty = zzdf.a;
    payload = empty;
    count = 10;
    threshold = 0.5f;
    tolerance = 0.05f;
    rounds = 1;
    width = 320;
    depth = 4;
    stride = 2;
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", "", "", "", "", "", "", "", "", "", "", ""};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new ScanParams();
        
      }
      case 4: {
        return new ScanParamsBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  int presenceBits;

  RangeList rangeList;

  private String label;

  zzdf payload;

  private int count;

  private float threshold;

  private float tolerance;

  private int rounds;

  private int width;

  private int depth;

  private int stride;

  public static ScanParamsBuilder newBuilder() {
    return ((ScanParamsBuilder) defaultInstance.g());
  }
}
