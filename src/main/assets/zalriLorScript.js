<!DOCTYPE html>
<!-- The financing page for a deal of the stock that DealScriptTemplate fills: it shows the customer, the deal and its price. -->
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"></head>
<body>
<h3 id="produto"></h3>
<p>Cliente: <span id="nome"></span> · CPF <span id="cpf"></span> · <span id="idConversao"></span></p>
<p>Contato: <span id="email"></span> · (<span id="ddd"></span>) <span id="telefone"></span></p>
<p>Veículo: <span id="marca"></span> <span id="versao"></span> (<span id="versaoId"></span>, <span id="molicar"></span>)</p>
<p>Ano: <span id="ano"></span> · 0 km: <span id="zeroKm"></span></p>
<p>Preço: R$ <span id="preco"></span></p>
<p>Revenda: <span id="cnpj"></span> · financiamento <span id="retorno"></span></p>
<script>
var v = {produto: "${checkFinancing}", nome: "${contatoprovider.nome}", cpf: "${contatoprovider.cpf}",
    idConversao: "${contatoprovider.idConversao}", email: "${contatoprovider.email}", ddd: "${contatoprovider.ddd}",
    telefone: "${contatoprovider.telefone}", marca: "${anuncio.marcaDescription}", versao: "${anuncio.versaoDescription}",
    versaoId: "${anuncio.versaoId}", molicar: "${anuncio.codigoMolicarFull}", ano: "${anuncio.anoModelo}/${anuncio.anoFabricacao}",
    zeroKm: "${anuncio.isEstoque0Km}", preco: "${anuncio.precoSimples}", cnpj: "${anunciantePJ.cnpj}",
    retorno: "${anunciantePJ.retornoFinanciamento}"};
for (var k in v) document.getElementById(k).textContent = v[k];
</script>
</body></html>
