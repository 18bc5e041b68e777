package barcode.settings;

abstract class CropOptionsBuilderToken {
}
