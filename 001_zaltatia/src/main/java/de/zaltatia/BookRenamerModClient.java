/*
 * Registers a client-side chat command that takes a title and an author and rewrites those fields
 * on the written book held in the main hand. When the command runs, it reads the local player and
 * checks the held item. It then builds a new book content record that keeps the old generation and
 * pages, stores it back on the same stack and confirms in chat.
 */
package de.zaltatia;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.item.component.WrittenBookContent;

public class BookRenamerModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Each argument uses Brigadier's string type, so it accepts one word or a quoted phrase
        // with spaces.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommands.literal("bockrename")
                // Definiere die Argumente für Buchname und Autor
                .then(ClientCommands.argument("name", StringArgumentType.string())
                    .then(ClientCommands.argument("author", StringArgumentType.string())
                    .executes(context -> {
                        LocalPlayer player = Minecraft.getInstance().player;
                        // Returns 0 to signal failure when no local player exists, for example
                        // before a world is joined.
                        if (player == null) return 0;

                        ItemStack stack = player.getMainHandItem();
                        if (!(stack.getItem() instanceof WrittenBookItem)) {
                            player.sendSystemMessage(Component.literal("Hold a written book in your main hand!"));
                            return 0;
                        }

                        String name = StringArgumentType.getString(context, "name");
                        String author = StringArgumentType.getString(context, "author");

                        // The component may be absent, so the fallbacks below use generation 0 and
                        // an empty page list.
                        WrittenBookContent bookContent = stack.get(net.minecraft.core.component.DataComponents.WRITTEN_BOOK_CONTENT);
                    
                        // The title is wrapped with passThrough so it carries no separate filtered
                        // text, and the final false marks the content as not yet resolved.
                        WrittenBookContent newContent = new WrittenBookContent(
                            Filterable.passThrough(name),
                            author,
                            bookContent != null ? bookContent.generation() : 0,
                            bookContent != null ? bookContent.pages() : java.util.List.of(),
                            false
                        );

                        stack.set(net.minecraft.core.component.DataComponents.WRITTEN_BOOK_CONTENT, newContent);

                        player.sendSystemMessage(Component.literal("Renamed book to '" + name + "' by " + author));
                        // Returning 1 reports one successful execution to the dispatcher.
                        return 1;
                    }))));
        });
    }
}
