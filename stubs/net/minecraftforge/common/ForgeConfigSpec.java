// Forge stand-in.
package net.minecraftforge.common;

import java.util.Properties;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private Properties loaded = new Properties();
    public void load(Properties values) { loaded = values; }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String... comment) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // Missing, unparsable or out-of-range values give the default on each read, even
            // before load, where Forge throws if read before its config has loaded.
            return new IntValue(() -> {
                try {
                    int value = Integer.parseInt(spec.loaded.getProperty(path));
                    return value < min || value > max ? defaultValue : value;
                } catch (NumberFormatException e) { return defaultValue; }
            });
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final Supplier<T> value;

        ConfigValue(Supplier<T> value) { this.value = value; }

        public T get() { return value.get(); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Supplier<Integer> value) { super(value); }
    }
}
