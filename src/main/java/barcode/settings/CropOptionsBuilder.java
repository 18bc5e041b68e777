package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class CropOptionsBuilder extends G0_2 implements m1_2 {
  CropOptionsBuilder(CropOptionsBuilderToken unused) {
    super(CropOptions.defaultInstance);
  }

  public final CropOptionsBuilder setSecondary(zzdf payload) {
    this.l();
    CropOptions crop = ((CropOptions) this.b);
    payload.getClass();
    crop.presenceBits |= 8;
    crop.secondary = payload;
    return this;
    
  }

  public final CropOptionsBuilder setPrimary(zzdf payload) {
    this.l();
    CropOptions crop = ((CropOptions) this.b);
    payload.getClass();
    crop.presenceBits |= 2;
    crop.primary = payload;
    return this;
    
  }
}
