package barcode.settings;

abstract class LegacyOptionsBuilderToken {
}
