/*
 * Registers the gamma chamber's menu type. IForgeMenuType.create builds it from a factory that
 * also receives the extra network buffer sent when the menu opens, so GammaChamberMenu::new must
 * match that three-argument form.
 */
package com.example.examplemod;

import com.example.examplemod.block.GammaChamberMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, ExampleMod.MODID);
    public static final RegistryObject<MenuType<GammaChamberMenu>> GAMMA_CHAMBER =
            MENUS.register("gamma_chamber", () -> IForgeMenuType.create(GammaChamberMenu::new));
    private ModMenus() {}
}
