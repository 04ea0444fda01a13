package app.oaid;

/**
 * The OAID provider stand-in (app.rom.RomHelper) under the name app.common.ServiceProvider uses.
 */
public interface RomHelper extends app.rom.RomHelper {
}
