package app.hud;

import com.sun.jna.Platform;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.ForgeVersion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The class Forge loads: it sets up the directories and config, then joins the handlers, the
 * command and Discord presence to the game.
 */
@Mod(modid = "hudmod", name = "Parkour HUD", version = "1.2.5")
public class ClientMod {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        BlockUtil.logger = event.getModLog();
        BlockUtil.modFile = event.getSourceFile();
        ModDirectories.init();
        ConfigManager.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ScreenUtil.load();
        ModCommand.init();
        ClientCommandHandler.instance.registerCommand(new ModCommand());
        MinecraftForge.EVENT_BUS.register(new OverlayHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerTickHandler());
        MinecraftForge.EVENT_BUS.register(new KeyBindHandler());
        MinecraftForge.EVENT_BUS.register(new ChatCommandHandler());
        MinecraftForge.EVENT_BUS.register(new AntiCpHandler());
        MinecraftForge.EVENT_BUS.register(new SignCommandHandler());
        MinecraftForge.EVENT_BUS.register(new UpdateNotifier());
        BlockUtil.versionCheck = ForgeVersion.getResult(Loader.instance().activeModContainer());
        DiscordRpc.extractLibFile(Platform.RESOURCE_PREFIX, System.mapLibraryName("discord-rpc"));
        DiscordRpc.init();
    }
}
