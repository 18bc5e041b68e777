package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class LegacyOptionsBuilder extends G0_2 implements m1_2 {
  LegacyOptionsBuilder(LegacyOptionsBuilderToken unused) {
    super(LegacyOptions.defaultInstance);
  }
}
