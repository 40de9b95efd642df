/*
 * Reads the fields of one JSON object from a streaming reader into a ParseResult, handing the
 * nested data object to DataParser.
 */
package ads.mediation;

import java.io.IOException;

public class ResultParser {

    public static JsonStreamReader.NameOptions fieldOptions = JsonStreamReader.NameOptions.of("", "", "", "");

    public static ParseResult parse(JsonStreamReader jsonReader, ParseContext context) throws IOException {
        String responseId = null;
        int status = 0;
        ResultData data = null;
        boolean hasmore = false;

        // The reader must already be inside the object; indices 0 to 3 from selectName fill the
        // four fields, any other index skips the value, and absent fields keep null, 0, null and
        // false.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(fieldOptions)) {
                case 0:
                    responseId = jsonReader.nextString();
                    break;
                case 1:
                    status = jsonReader.nextInt();
                    break;
                case 2:
                    data = DataParser.parse(jsonReader, context);
                    break;
                case 3:
                    hasmore = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
            }
        }

        return new ParseResult(responseId, status, data, hasmore);
    }

}
