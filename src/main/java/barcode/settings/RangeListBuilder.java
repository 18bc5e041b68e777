package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class RangeListBuilder extends G0_2 implements m1_2 {
  RangeListBuilder(RangeListBuilderToken unused) {
    super(RangeList.defaultInstance);
  }

  public final RangeListBuilder addRange(RangeConfigBuilder builder) {
    this.l();
    RangeList list = ((RangeList) this.b);
    RangeConfig config = (RangeConfig) builder.h();
    config.getClass();
    S0_2 tmp = list.ranges;
    if (!tmp.a()) {
      list.ranges = L0_2.s(tmp);
    }

    list.ranges.add(config);
    return this;
    
  }
}
