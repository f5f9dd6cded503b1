package tn.nightbeam.betterfarmingplus.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/** The harvest rules, free of game types: an item is its id (null for an empty hand) and its tags. */
public final class Rules {

    public record Stack<T>(T kind, int count, int maxStackSize) {}

    private Rules() {}

    /** Takes one item from the first seed stack, removing the stack at 0; false when there is no seed. */
    public static <T> boolean takeSeed(List<Stack<T>> stacks, Predicate<T> isSeed) {
        for (int i = 0; i < stacks.size(); i++) {
            Stack<T> stack = stacks.get(i);
            if (!isSeed.test(stack.kind())) continue;
            if (stack.count() > 1) stacks.set(i, new Stack<>(stack.kind(), stack.count() - 1, stack.maxStackSize()));
            else stacks.remove(i);
            return true;
        }
        return false;
    }

    /** "#ns:path" matches a tag, any other pattern the item id. */
    public static boolean matches(List<String> patterns, @Nullable String itemId, Set<String> tags) {
        return patterns.stream().anyMatch(p -> p.startsWith("#") ? tags.contains(p.substring(1)) : p.equals(itemId));
    }

    public static boolean mayHarvest(FarmingConfig.Harvest config, @Nullable String itemId, Set<String> tags) {
        return itemId == null ? config.emptyHand() : matches(config.tools(), itemId, tags);
    }

    public static int sweepRadius(FarmingConfig.Harvest config, @Nullable String itemId, Set<String> tags, boolean sneaking) {
        return sneaking || itemId == null || !matches(config.tools(), itemId, tags) ? 0 : config.toolRadius();
    }

    /** Every {dx, dz} of the square, the centre first. */
    public static List<int[]> square(int radius) {
        List<int[]> offsets = new ArrayList<>(List.of(new int[] {0, 0}));
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx != 0 || dz != 0) offsets.add(new int[] {dx, dz});
            }
        }
        return offsets;
    }
}
