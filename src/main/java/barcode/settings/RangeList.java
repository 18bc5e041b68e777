package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class RangeList extends L0_2 implements m1_2 {
  static final RangeList defaultInstance = new RangeList();

  static {
    L0_2.x(RangeList.class, defaultInstance);
  }

  private RangeList() {
    ranges = L0_2.r();
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", RangeConfig.class};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new RangeList();
        
      }
      case 4: {
        return new RangeListBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  public static RangeListBuilder newBuilder() {
    return ((RangeListBuilder) defaultInstance.g());
  }

  S0_2 ranges;
}
