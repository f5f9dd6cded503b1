/*
 * A block that carries a crate block entity; when a player uses it by hand on the server, it opens
 * that entity's menu for the player.
 */
package tn.nightbeam.betterfarmingplus.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** A 27-slot crate; using it on the server opens its menu. */
public class FarmingCrateBlock extends Block implements EntityBlock {

    public FarmingCrateBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed crate gets its own block entity, and that entity holds the items.
        return new FarmingCrateBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success, and the server opens the menu, which works because the
        // block entity is a MenuProvider. A missing or different block entity at pos opens
        // nothing, but the method still returns SUCCESS.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof FarmingCrateBlockEntity crate) player.openMenu(crate);
        return InteractionResult.SUCCESS;
    }
}
