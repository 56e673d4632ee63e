/*
 * Base for mpk sub-commands, with do-nothing defaults that subclasses override: null name, null
 * result, no key bindings and no completions.
 */
package app.hud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class SubCommand {

    public String execute(String[] args){
        return null;
    }

    /**
     * A key press runs execute with only the sub-command's name as its argument array.
     */
    public String executeKeyBind(KeyBinding keyBinding){
        return execute(getNameArgs());
    }

    public List tabComplete(String[] args){
        return Collections.emptyList();
    }

    public String getName(){
        return null;
    }

    public KeyBinding[] getKeyBindings(){
        return null;
    }

    public String[] getNameArgs(){
        return new String[] {getName()};
    }

    public static List completeNames(String prefix){
        return filterPrefix(prefix, new ArrayList<>(ModCommand.commands.keySet()));
    }

    public static List filterPrefix(String prefix, List values){
        ArrayList result = new ArrayList<String>(values);
        // Works on a copy, so the caller's list is unchanged; the loop runs backwards so each
        // removal doesn't shift entries still to be checked.
        for (int i = result.size()-1; i >= 0; i--){
            if (!((String)result.get(i)).startsWith(prefix))
                result.remove(i);
        }
        return result;
    }


}
