package barcode.settings;

abstract class ScanRequestBuilderToken {
}
