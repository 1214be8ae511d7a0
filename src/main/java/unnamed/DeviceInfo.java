/*
 * Immutable value record of device properties with field-by-field toString, equals and hashCode;
 * the three String fields must be non-null, because equals and hashCode call methods on them.
 */
package unnamed;

public final class DeviceInfo extends AbstractDevice {
  public final int arch;
  public final String model;
  public final int cores;
  public final long ram;
  public final long diskSpace;
  public final boolean simulator;
  public final int state;
  public final String manufacturer;
  public final String modelClass;

  public DeviceInfo(
      int arch,
      String model,
      int cores,
      long ram,
      long diskSpace,
      boolean simulator,
      int state,
      String manufacturer,
      String modelClass) {
    this.arch = arch;
    this.model = model;
    this.cores = cores;
    this.ram = ram;
    this.diskSpace = diskSpace;
    this.simulator = simulator;
    this.state = state;
    this.manufacturer = manufacturer;
    this.modelClass = modelClass;
  }

  @Override
  public String toString() {
    // Prints every field as name=value inside Device{...}; a null String field is printed as the
    // text null.
    return "Device{"
        + "arch="
        + arch
        + ", "
        + "model="
        + model
        + ", "
        + "cores="
        + cores
        + ", "
        + "ram="
        + ram
        + ", "
        + "diskSpace="
        + diskSpace
        + ", "
        + "simulator="
        + simulator
        + ", "
        + "state="
        + state
        + ", "
        + "manufacturer="
        + manufacturer
        + ", "
        + "modelClass="
        + modelClass
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AbstractDevice, then casts it to DeviceInfo and compares all nine fields.
    if (o instanceof AbstractDevice) {
      DeviceInfo that = (DeviceInfo) o;
      return this.arch == that.arch
          && this.model.equals(that.model)
          && this.cores == that.cores
          && this.ram == that.ram
          && this.diskSpace == that.diskSpace
          && this.simulator == that.simulator
          && this.state == that.state
          && this.manufacturer.equals(that.manufacturer)
          && this.modelClass.equals(that.modelClass);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, so the order of the fields
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.arch;
    h$ *= 1000003;
    h$ ^= this.model.hashCode();
    h$ *= 1000003;
    h$ ^= this.cores;
    h$ *= 1000003;
    // Folds the long into the int: the compound assignment keeps only the low 32 bits of the high
    // and low halves XORed, e.g. ram 2^32+5 contributes 1^5 = 4.
    h$ ^= (ram >>> 32) ^ ram;
    h$ *= 1000003;
    h$ ^= (diskSpace >>> 32) ^ diskSpace;
    h$ *= 1000003;
    // Uses the same two constants as Boolean.hashCode.
    h$ ^= simulator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.state;
    h$ *= 1000003;
    h$ ^= this.manufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= this.modelClass.hashCode();
    return h$;
  }

}
