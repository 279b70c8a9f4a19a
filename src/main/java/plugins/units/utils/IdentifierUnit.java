/*
 * Workflow unit that turns an input string into an identifier string: either the decimal Integer
 * hash of the string or a new random UUID, chosen through an index port whose items come from the
 * method-name table. When the input is non-empty, execute copies the string to a pass-through
 * output and writes the id. In every case it then fires the default output trigger.
 */
package plugins.units.utils;

import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.UnitDoc;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.core.workflow.model.port.param.IndexPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;

import java.util.UUID;

@UnitPluginImpl(name = "Identifier", uid = 8570332050223459895l, version = "1.0")
@UnitDoc( doc = "Calculates the hashcode or UUID from a given string.")
public class IdentifierUnit extends UnitPlugin
{
    protected final static long serialVersionUID = 8570332050223459895l;

    @StringPortParam(isInput = true, name = "String", uid = "if01")
    public StringPort inputString;

    @IndexPortParam(isInput = true, name = "Method", uid = "if02")
    public IndexPort inputMethod;

    @StringPortParam(isOutput = true, name = "Id", uid = "if03")
    public StringPort outputId;

    @StringPortParam(isOutput = true, name = "String", uid = "if04")
    public StringPort outputString;

    /**
     * Order matters: the Method port's selected index reads back into this array, so index 0 picks
     * Hashcode and 1 picks UUID.
     */
    static final String[] generateIdMethods = {"Hashcode", "UUID"};

    @Override
    public UnitCategory[] getCategories()
    {
        return new UnitCategory[] { UnitCategory.STRING };
    }

    @Override
    public void setupPorts()
    {
        inputMethod.setItems(generateIdMethods);
    }

    @Override
    public void execute(final Workflow _workflow)
    {
        final String inpStr = inputString.get();

        if (inpStr != null && !inpStr.isEmpty())
        {
            final String method = generateIdMethods[inputMethod.get()];

                outputString.set(inpStr);

                if (method.equals("Hashcode"))
                {
                    // String.hashCode can be negative; for example "ab" gives 97*31+98 = 3105,
                    // written out as "3105".
                    outputId.set(Integer.toString(inpStr.hashCode()));
                }

                if (method.equals("UUID"))
                {
                    // The UUID is random and does not depend on inpStr, so the same input gives a
                    // different id on each run.
                    outputId.set(UUID.randomUUID().toString());
                }
        } // if not empty

        // Fires even when the input is null or empty, in which case neither output is set.
        setDefaultOutputTrigger();
    } // execute()
}
